/*
 * RecyclerView adapter listing cash partners; each row has a logo drawable, a name and a show-map
 * button. The list and listener come from the constructor. onCreateViewHolder inflates a row
 * binding kept in the holder, and onBindViewHolder fills it from the partner at that position.
 * Only the show-map button, not the whole row, reports the partner back through
 * CashPartnerListener.
 */
package com.fenvario.wooppayapplication.module.replenish.cash;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.model.replenish.ReplenishOtherPartnersModel;

import java.util.List;

import app.ui.binding.ReplenishCashItemBinding;

public class CashPartnersAdapter extends RecyclerView.Adapter<CashPartnersAdapter.CashPartnerViewHolder> {

    private Activity activity;

    private CashPartnerListener listener;

    public interface CashPartnerListener {
        void onPartnerSelected(ReplenishOtherPartnersModel replenishOtherPartnersModel);
    }

    /**
     * Kept by reference exactly as passed; a null list gives zero rows.
     */
    private List<ReplenishOtherPartnersModel> partners;


    public static class CashPartnerViewHolder extends RecyclerView.ViewHolder {
        private final ReplenishCashItemBinding binding;

        public CashPartnerViewHolder(ReplenishCashItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Gives the adapter the holder's binding on each bind.
         */
        static ReplenishCashItemBinding bindingOf(CashPartnerViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public CashPartnersAdapter(Activity activity, List<ReplenishOtherPartnersModel> list, CashPartnerListener cashPartnerListener) {
        this.activity = activity;
        this.partners = list;
        this.listener = cashPartnerListener;
    }

    private void onItemClicked(ReplenishOtherPartnersModel replenishOtherPartnersModel, View view) {
        this.listener.onPartnerSelected(replenishOtherPartnersModel);
    }

    @Override
    public void onBindViewHolder(@NonNull CashPartnerViewHolder cashPartnerViewHolder, int i) {
        ReplenishOtherPartnersModel cash = this.partners.get(i);
        // getLogo is a drawable resource id; passing a null theme loads it without theme
        // attributes.
        CashPartnerViewHolder.bindingOf(cashPartnerViewHolder).logo.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), cash.getLogo(), null));
        CashPartnerViewHolder.bindingOf(cashPartnerViewHolder).name.setText(cash.getName());
        // A new listener is set on every bind, so a recycled row reports the partner it now shows.
        CashPartnerViewHolder.bindingOf(cashPartnerViewHolder).showMap.setOnClickListener(view ->  onItemClicked(cash, view));
    }

    @Override
    @NonNull
    public CashPartnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, because RecyclerView attaches rows itself.
        ReplenishCashItemBinding cashPartnersMapItemBinding = ReplenishCashItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CashPartnerViewHolder(cashPartnersMapItemBinding);
    }

    @Override
    public int getItemCount() {
        List<ReplenishOtherPartnersModel> list = this.partners;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
