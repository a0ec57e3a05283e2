/*
 * Builds the fixed list of three mobile operators once, in the constructor. Each entry has a logo,
 * a localized name and fee text from the activity's resources, plus a short numeric string.
 * getMobileProviders returns that same list on every call, so any change a caller makes is seen by
 * later callers.
 */
package com.fenvario.wooppayapplication.module.replenish.partners;

import android.app.Activity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.replenish.ReplenishMobileModel;

import java.util.ArrayList;
import java.util.List;

public class MobileProvidersBuilder {

    private final List<ReplenishMobileModel> mobileProviders;

    public MobileProvidersBuilder(Activity activity) {
        mobileProviders = new ArrayList<>();


        // The last argument is a literal rather than a resource; the second and third entries
        // share the same value.
        mobileProviders.add(new ReplenishMobileModel(R.drawable.ic_replenish_beeline,
                activity.getString(R.string.mobile_name_beeline),
                activity.getString(R.string.mobile_fee_beeline),
                "2020"));
        mobileProviders.add(new ReplenishMobileModel(R.drawable.ic_replenish_tele2_altel,
                activity.getString(R.string.mobile_name_tele2_altel),
                activity.getString(R.string.mobile_fee_tele2_altel),
                "5505"));
        mobileProviders.add(new ReplenishMobileModel(R.drawable.ic_replenish_kcell_activ,
                activity.getString(R.string.mobile_name_kcell_activ),
                activity.getString(R.string.mobile_fee_kcell_activ),
                "5505"));
    }

    public List<ReplenishMobileModel> getMobileProviders() {
        return mobileProviders;
    }
}
