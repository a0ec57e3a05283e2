/*
 * Builds the fixed list of three cash partners, each a drawable and a localized name read from the
 * activity's string resources. Use the Activity constructor, because the no-argument one leaves
 * activity null and buildPartners calls getString on it.
 */
package com.fenvario.wooppayapplication.module.replenish.cash;

import android.app.Activity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.replenish.ReplenishOtherPartnersModel;

import java.util.ArrayList;
import java.util.List;

public class CashPartnersProvider {

    private Activity activity;

    private List<ReplenishOtherPartnersModel> partners;

    public CashPartnersProvider() {
    }

    public CashPartnersProvider(Activity activity) {
        this.activity = activity;
    }

    public List<ReplenishOtherPartnersModel> buildPartners() {
        // Each call creates a new list and also stores it in partners, replacing the previous one.
        partners = new ArrayList<>();
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_qiwi_kz, activity.getString(R.string.partners_cash_qiwi)));
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_kassa24, activity.getString(R.string.partners_cash_kassa24)));
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_post_kz, activity.getString(R.string.partners_cash_kazpost)));

        return partners;
    }
}
