/*
 * Binds favorites into the rows of a paged RecyclerView list. createItemViewHolder builds one
 * full-width ServicePropertyComponent per row. bindItem fills in its title, formatted amount,
 * optional account, three-dots menu icon and a service icon. A row tap logs an analytics event and
 * calls onFavoriteClicked, and a menu tap calls onMenuClicked, both on the FavoriteClickListener
 * given to the constructor.
 */
package com.fenvario.wooppayapplication.module.favorite.pagination;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.util.MoneyFormatter;

import java.util.List;

import analytics.service.AnalyticsTracker;

public class FavoriteAdapter extends InfinityServiceAdapter<FavoriteAdapter.FavoriteViewHolder, Favorite> {

    private final FavoriteClickListener clickListener;
    /**
     * Unlike the other fields this one is not final, but it is only read by logFavoriteClick.
     */
    private ProfileKeeper profileKeeper;
    private final Context context;

    public class FavoriteViewHolder extends RecyclerView.ViewHolder {
        private ServicePropertyComponent component;

        FavoriteViewHolder(View itemView) {
            super(itemView);
            // The cast relies on createItemViewHolder always passing a ServicePropertyComponent as
            // the item view.
            this.component = (ServicePropertyComponent) itemView;
        }

        public ServicePropertyComponent getComponent() {
            return component;
        }
    }

    public FavoriteAdapter(Context context, FavoriteClickListener clickListener, ProfileKeeper profileKeeper) {
        this.context = context;
        this.clickListener = clickListener;
        this.profileKeeper = profileKeeper;
    }

    @Override
    public void bindItem(FavoriteViewHolder holder, int position, Favorite item) {
        // Marks the holder as not recyclable, so RecyclerView will not hand this row back for
        // reuse while the flag is set.
        holder.setIsRecyclable(false);
        ServicePropertyComponent component = holder.component;
        component.getRootView().setOnClickListener((view) -> this.onRootClick(item, view));
        component.getLabel1().setText(item.getTitle());
        // getFavoriteAmount must be non-null, because it is converted to double before formatting.
        component.getLabel3().setText(MoneyFormatter.format(item.getFavoriteAmount().doubleValue(), context));
        component.getLabel3().setVisibility(View.VISIBLE);
        component.getIconEnd().setVisibility(View.VISIBLE);

        if (item.getAccount() != null) {
            component.getLabel2().setVisibility(View.VISIBLE);
            component.getLabel2().setText(String.valueOf(item.getAccount()));
        } else {
            component.getLabel2().setVisibility(View.GONE);
        }

        component.getIconEnd().setImageDrawable(
                ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_three_dots, null)
        );

        component.getIconEnd().setOnClickListener((view) -> this.onMenuClick(item, view));

        // Picks the start icon. A service named address_transfer in any letter case, such as
        // ADDRESS_TRANSFER, gets the outgoing-transfer drawable. Any other service with a picture
        // URL has it loaded through ServiceIcons. A service without a URL, or a missing service,
        // gets the placeholder.
        if (item.getService() != null) {
            if ("address_transfer".equalsIgnoreCase(item.getService().getName())) {
                component.getIconStart().setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_address_transfer_outgoing, null)
                );
            } else if (item.getService().getPictureUrl() != null){
                ServiceIcons.loadServiceIcon(item.getService().getName(), item.getService().getPictureUrl(), context, component.getIconStart());
            } else {
                component.getIconStart().setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_operation_service_holder, null)
                );
            }
        } else {
            component.getIconStart().setImageDrawable(
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_operation_service_holder, null)
            );
        }
    }

    private void onRootClick(Favorite item, View view) {
        logFavoriteClick(item, "favorite");
        clickListener.onFavoriteClicked(item);
    }

    private void onMenuClick(Favorite item, View view) {
        clickListener.onMenuClicked(item);
    }

    @Override
    public FavoriteViewHolder createItemViewHolder(ViewGroup parent) {
        // Layout params are set here because the component is created in code rather than inflated
        // into the parent.
        final ServicePropertyComponent item = new ServicePropertyComponent(parent.getContext());
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FavoriteViewHolder(item);
    }

    /**
     * Only touches the list when it is non-empty. List.remove drops the first element equal to the
     * item and leaves the list unchanged if none matches.
     */
    public void removeFavorite(Favorite item) {
        if (getItemCount() > 0) {
            List<Favorite> list = getItems();
            list.remove(item);
        }
    }

    /**
     * Favorites without a service log nothing. Otherwise the profile keeper, propertyFrom and the
     * service name go to the tracker.
     */
    protected void logFavoriteClick(Favorite item, String propertyFrom) {
        if (item.getService() != null) {
            AnalyticsTracker.startEventWithService(profileKeeper, propertyFrom, item.getService().getName());
        }
    }
}
