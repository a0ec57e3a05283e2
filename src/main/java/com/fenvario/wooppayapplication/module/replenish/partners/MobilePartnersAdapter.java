/*
 * RecyclerView adapter for mobile operator rows, each showing a logo drawable, a name and a fee
 * text. Rows are bound from the list given to the constructor. Tapping anywhere on a row passes
 * that entry's phone number and name to MobilePartnerListener.
 */
package com.fenvario.wooppayapplication.module.replenish.partners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.model.replenish.ReplenishMobileModel;

import java.util.List;

import app.ui.binding.ReplenishMobileItemBinding;

public class MobilePartnersAdapter extends RecyclerView.Adapter<MobilePartnersAdapter.MobilePartnerViewHolder> {

    private Activity activity;

    private MobilePartnerListener listener;

    /**
     * Held exactly as passed; null gives zero rows.
     */
    private List<ReplenishMobileModel> mobiles;


    public static class MobilePartnerViewHolder extends RecyclerView.ViewHolder {
        private final ReplenishMobileItemBinding binding;

        public MobilePartnerViewHolder(ReplenishMobileItemBinding replenishItemIcon) {
            super(replenishItemIcon.getRoot());
            this.binding = replenishItemIcon;
        }

        static ReplenishMobileItemBinding bindingOf(MobilePartnerViewHolder viewHolder) {
            return viewHolder.binding;
        }

    }

    public MobilePartnersAdapter(Activity activity, List<ReplenishMobileModel> list, MobilePartnerListener bottomSheetReplenishMobileContract) {

        this.activity = activity;
        this.mobiles = list;
        this.listener = bottomSheetReplenishMobileContract;

    }

    private void onMobileClicked(ReplenishMobileModel replenishMobileModel, View view) {
        // Sends the phone number together with the name, where the other partner adapters send
        // only a name or the model.
        this.listener.onMobileSelected(replenishMobileModel.getPhoneNumber(), replenishMobileModel.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull MobilePartnerViewHolder mobilePartnerViewHolder, int i) {
        ReplenishMobileModel replenishMobileModel = this.mobiles.get(i);
        // getLogo is a drawable resource id, loaded with no theme.
        MobilePartnerViewHolder.bindingOf(mobilePartnerViewHolder).logoMobile.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), replenishMobileModel.getLogo(), null));
        MobilePartnerViewHolder.bindingOf(mobilePartnerViewHolder).nameMobile.setText(replenishMobileModel.getName());
        MobilePartnerViewHolder.bindingOf(mobilePartnerViewHolder).feeMobile.setText(replenishMobileModel.getFee());
        // The whole row is clickable, and the listener is reset on each bind so a recycled row
        // reports its current entry.
        MobilePartnerViewHolder.bindingOf(mobilePartnerViewHolder).rootLayout.setOnClickListener(view -> onMobileClicked(replenishMobileModel, view));
    }

    @Override
    @NonNull
    public MobilePartnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ReplenishMobileItemBinding replenishItemIcon = ReplenishMobileItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MobilePartnerViewHolder(replenishItemIcon);
    }

    @Override
    public int getItemCount() {
        List<ReplenishMobileModel> list = this.mobiles;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Receives both values taken from the tapped row's model.
     */
    public interface MobilePartnerListener {
        void onMobileSelected(String phoneNumber, String name);
    }
}
