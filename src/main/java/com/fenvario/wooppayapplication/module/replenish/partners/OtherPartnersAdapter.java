/*
 * RecyclerView adapter listing other replenish partners with a logo drawable and a name. It reuses
 * the ReplenishPartnersBinding row layout that the bookmaker adapter also uses. The list comes
 * from the constructor, and a tap anywhere on a row passes only the partner's name to
 * OtherPartnerListener.
 */
package com.fenvario.wooppayapplication.module.replenish.partners;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.model.replenish.ReplenishOtherPartnersModel;

import java.util.List;

import app.ui.binding.ReplenishPartnersBinding;

public class OtherPartnersAdapter extends RecyclerView.Adapter<OtherPartnersAdapter.OtherPartnerViewHolder> {
    private Activity activity;
    private final OtherPartnerListener listener;
    /**
     * Held exactly as passed; null gives zero rows.
     */
    private List<ReplenishOtherPartnersModel> partners;

    public interface OtherPartnerListener {
        void onOtherPartnerSelected(String name);
    }

    public static class OtherPartnerViewHolder extends RecyclerView.ViewHolder {
        private final ReplenishPartnersBinding binding;

        public OtherPartnerViewHolder(ReplenishPartnersBinding replenishItemBtcHotKeyBinding) {
            super(replenishItemBtcHotKeyBinding.getRoot());
            this.binding = replenishItemBtcHotKeyBinding;
        }

        static ReplenishPartnersBinding bindingOf(OtherPartnerViewHolder viewHolder) {
            return viewHolder.binding;
        }
    }

    public OtherPartnersAdapter(Activity activity, List<ReplenishOtherPartnersModel> list, OtherPartnerListener otherPartnerListener) {
        this.activity = activity;
        this.partners = list;
        this.listener = otherPartnerListener;
    }

    private void onOtherPartnerClicked(ReplenishOtherPartnersModel replenishOtherPartnersModel, View view) {
        // Only the display name is sent, so the listener has to tell partners apart by name.
        this.listener.onOtherPartnerSelected(replenishOtherPartnersModel.getName());
    }

    @Override
    public void onBindViewHolder(@NonNull OtherPartnerViewHolder otherPartnerViewHolder, int i) {
        ReplenishOtherPartnersModel other = this.partners.get(i);
        // getLogo is a drawable resource id, loaded with no theme.
        OtherPartnerViewHolder.bindingOf(otherPartnerViewHolder).logoService.setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), other.getLogo(), null));
        OtherPartnerViewHolder.bindingOf(otherPartnerViewHolder).nameService.setText(other.getName());
        // Set on every bind, so a recycled row reports the partner it now shows.
        OtherPartnerViewHolder.bindingOf(otherPartnerViewHolder).rootLayout.setOnClickListener(view -> onOtherPartnerClicked(other, view));
    }

    @Override
    @NonNull
    public OtherPartnerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ReplenishPartnersBinding replenishItemBtcHotKeyBinding = ReplenishPartnersBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new OtherPartnerViewHolder(replenishItemBtcHotKeyBinding);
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
