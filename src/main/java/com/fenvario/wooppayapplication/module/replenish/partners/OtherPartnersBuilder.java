/*
 * Builds the fixed list of four other partners in a fixed order, each a logo drawable and a
 * localized name taken from the activity's strings. Build through the Activity constructor,
 * because the no-argument one leaves activity null and buildOtherPartners calls getString on it.
 */
package com.fenvario.wooppayapplication.module.replenish.partners;

import android.app.Activity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.replenish.ReplenishOtherPartnersModel;

import java.util.ArrayList;
import java.util.List;

public class OtherPartnersBuilder {

    private Activity activity;

    private List<ReplenishOtherPartnersModel> partners;

    public List<ReplenishOtherPartnersModel> buildOtherPartners() {
        // Each call creates a new list and overwrites the partners field.
        partners = new ArrayList<>();
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_eurasian_bank, activity.getString(R.string.partners_eurasian_bank)));
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_rbk_bank, activity.getString(R.string.partners_rbk_bank)));
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_nur24, activity.getString(R.string.partners_nur_24)));
        // This entry shares its logo drawable with one of the cash partners but uses a different
        // name resource.
        partners.add(new ReplenishOtherPartnersModel(R.drawable.ic_replenish_qiwi_kz, activity.getString(R.string.partners_qiwi_kz)));
        return partners;
    }

    public OtherPartnersBuilder(Activity activity) {
        this.activity = activity;
    }

    public OtherPartnersBuilder() {
    }
}
