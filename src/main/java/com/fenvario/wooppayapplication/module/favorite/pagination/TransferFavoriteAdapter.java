/*
 * Binds transfer favorites into list rows, reusing FavoriteAdapter's holders and click listener
 * with its own row content. The account is shown as a normalized phone number and the start icon
 * is always a person icon. The divider is made visible, and row taps are logged as
 * payment_favourite_transfer. Unlike the parent, this binding never marks rows as not recyclable.
 */
package com.fenvario.wooppayapplication.module.favorite.pagination;

import android.content.Context;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.model.Favorite;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.util.MoneyFormatter;
import com.fenvario.wooppayapplication.util.PhoneFormatter;

public class TransferFavoriteAdapter extends FavoriteAdapter {

    /**
     * These fields are kept here because the parent's fields of the same names are private.
     */
    private final Context context;
    private final FavoriteClickListener clickListener;

    public TransferFavoriteAdapter(Context context, FavoriteClickListener clickListener, ProfileKeeper profileKeeper) {
        super(context, clickListener, profileKeeper);
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void bindItem(FavoriteViewHolder holder, int position, Favorite item) {
        ServicePropertyComponent component = holder.getComponent();
        // These lambdas call this class's own private onRootClick and onMenuClick. Private methods
        // are not overridden, so this binding never uses the parent's handlers.
        component.getRootView().setOnClickListener((view) -> this.onRootClick(item, view));
        component.getLabel1().setText(item.getTitle());
        component.getIconEnd().setVisibility(View.VISIBLE);
        component.getLabel3().setText(MoneyFormatter.format(item.getFavoriteAmount().doubleValue(), context));
        component.getLabel3().setVisibility(View.VISIBLE);

        // A null account hides the second label entirely; any other account is shown in phone
        // form.
        if (item.getAccount() != null) {
            component.getLabel2().setVisibility(View.VISIBLE);
            component.getLabel2().setText(PhoneFormatter.normalizePhone(String.valueOf(item.getAccount())));
        } else {
            component.getLabel2().setVisibility(View.GONE);
        }

        component.getIconEnd().setImageDrawable(
                ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_three_dots, null)
        );

        component.getIconEnd().setOnClickListener((view) -> this.onMenuClick(item, view));

        component.getIconStart().setImageDrawable(
                ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_person, null)
        );

        component.getDivider().setVisibility(View.VISIBLE);
    }

    private void onRootClick(Favorite item, View view) {
        logFavoriteClick(item, "payment_favourite_transfer");
        clickListener.onFavoriteClicked(item);
    }

    private void onMenuClick(Favorite item, View view) {
        clickListener.onMenuClicked(item);
    }
}
