/*
 * Binds Favorite items to ServicePropertyComponent rows. Each row shows the title, the formatted
 * amount, an optional account line and an icon chosen from the favorite's service. A tap logs an
 * analytics event when the favorite has a service, then hands the favorite to the ResultCallback
 * given at construction. The list is held by reference, and neither setItems nor addItems notifies
 * the RecyclerView, so callers trigger redraws themselves.
 */
package com.fenvario.wooppayapplication.module.favorite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.ResultCallback;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

import analytics.service.AnalyticsTracker;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private final Context context;
    private final ResultCallback<Favorite> clickListener;
    /**
     * Starts empty, so getItemCount works before any data arrives. setItems swaps in the caller's
     * list, and addItems appends to whatever list is current.
     */
    private List<Favorite> items;
    private ProfileKeeper profileKeeper;

    public FavoriteAdapter(final Context context, final ResultCallback<Favorite> clickListener, ProfileKeeper profileKeeper) {
        this.context = context;
        this.clickListener = clickListener;
        this.profileKeeper = profileKeeper;
        items = new ArrayList<>();
    }

    /**
     * The analytics event carries the service name and is sent only when a service is present; the
     * click callback runs in every case.
     */
    private void onItemClick(Favorite favorite, View view) {
        if (favorite.getService() != null) {
            AnalyticsTracker.startEventWithService(
                    profileKeeper,
                    "favorite",
                    favorite.getService().getName()
            );
        }

        clickListener.accept(favorite);
    }

    /**
     * Does not notify the RecyclerView; the caller has to trigger a redraw after appending.
     */
    public void addItems(List<Favorite> items) {
        this.items.addAll(items);
    }

    /**
     * Returns null instead of throwing for a position at or past the end. With 3 items, position 3
     * gives null.
     */
    public Favorite getItem(int position) {
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Favorite favorite = getItem(position);
        // No binding happens when no item exists at this position.
        if (favorite == null) {
            return;
        }

        ServicePropertyComponent component = holder.component;
        // The listener is reset on every bind, so a recycled row always reports the favorite it
        // currently shows.
        component.getRootView().setOnClickListener(v -> onItemClick(favorite, v));
        component.getLabel1().setText(favorite.getTitle());
        component.getLabel3().setText(MoneyFormatter.format(favorite.getFavoriteAmount().doubleValue(), context));
        component.getLabel3().setVisibility(View.VISIBLE);

        // Both branches set the visibility because rows are recycled. Without the GONE branch, a
        // row reused for a favorite with no account would keep the previous account text.
        if (favorite.getAccount() != null) {
            component.getLabel2().setVisibility(View.VISIBLE);
            component.getLabel2().setText(String.valueOf(favorite.getAccount()));
        } else {
            component.getLabel2().setVisibility(View.GONE);
        }

        // An address_transfer service, in any letter case, gets the fixed outgoing-transfer
        // drawable. Another service with a picture URL gets its loaded icon, and every other case,
        // including a favorite with no service, gets the placeholder.
        if (favorite.getService() != null) {
            if ("address_transfer".equalsIgnoreCase(favorite.getService().getName())) {
                component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_address_transfer_outgoing, null));
            } else if (favorite.getService().getPictureUrl() != null) {
                ServiceIcons.loadServiceIcon(favorite.getService().getName(), favorite.getService().getPictureUrl(), context, component.getIconStart());
            } else {
                component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_operation_service_holder, null));
            }
        } else {
            component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_operation_service_holder, null));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is built in code at full width with a height that wraps its content, so no XML
        // layout is inflated.
        ServicePropertyComponent component = new ServicePropertyComponent(parent.getContext());
        component.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );

        return new ViewHolder(component);
    }

    /**
     * Replaces the list reference without notifying; later changes to the passed list show up in
     * this adapter.
     */
    public void setItems(List<Favorite> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row component so that binding needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ServicePropertyComponent component;


        ViewHolder(ServicePropertyComponent itemView) {
            super(itemView);

            this.component = itemView;
        }
    }
}
