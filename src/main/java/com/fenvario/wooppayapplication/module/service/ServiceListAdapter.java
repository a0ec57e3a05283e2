/*
 * Shows a paged list of services, each bound to an icon-and-label component whose style follows
 * the dark flag, and routes a tap to the matching screen. Each incoming batch is sorted by
 * descending priority before it reaches the InfinityServiceAdapter base, and the row count adds
 * one trailing row after the loaded items. A tap records a "subcategory" analytics event on the
 * shared ProfileKeeper, stores the chosen service there and starts a transfer, ATM withdrawal,
 * sub-service or payment activity. A transfer from an unidentified account shows a restriction
 * dialog instead. The context is cast to AppCompatActivity for dialogs and the UI thread, so it
 * must be one.
 */
package com.fenvario.wooppayapplication.module.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.common.dialog.IconButtonDialogFragment;
import com.fenvario.wooppayapplication.common.downloader.InfinityServiceAdapter;
import com.fenvario.wooppayapplication.component.BackgroundIconPropertyComponent;
import com.fenvario.wooppayapplication.component.ServicePropertyComponent;
import com.fenvario.wooppayapplication.component.ServicePropertyComponentTransparent;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.service.ServiceResponse;
import com.fenvario.wooppayapplication.module.promo.ServiceIcons;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.sub_service.SubServiceActivity;
import com.fenvario.wooppayapplication.module.transfer.TransferActivity;
import com.fenvario.wooppayapplication.module.withdrawal.atm.AtmWithdrawalActivity;
import com.fenvario.wooppayapplication.refactoring.feature.payment.PaymentActivity;
import com.fenvario.wooppayapplication.util.LoadingDialogs;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.Collections;
import java.util.List;

import analytics.service.AnalyticsTracker;

public class ServiceListAdapter extends InfinityServiceAdapter<ServiceListAdapter.ServiceItemViewHolder, ServiceResponse> {
    private final Context context;
    private final ProfileKeeper profileKeeper;
    /**
     * Picks the transparent component in createItemViewHolder and is passed on to it in bindItem.
     */
    private final boolean darkStyle;
    /**
     * Only affects getItemViewType: with it set, the trailing row can get view type 3.
     */
    private final boolean showSuggestItem;
    /**
     * Created on first use by getTransferAlert and reused after that.
     */
    private ClientStatusBottomSheetHolder statusBottomSheet;

    ServiceListAdapter(Context context, ProfileKeeper profileKeeper, boolean darkStyle, boolean showSuggestItem) {
        this.context = context;
        this.profileKeeper = profileKeeper;
        this.darkStyle = darkStyle;
        this.showSuggestItem = showSuggestItem;
    }

    /**
     * True only when a profile and account exist and the identified flag is non-zero. A missing
     * profile or account counts as unidentified, so a transfer tap then shows the restriction
     * dialog.
     */
    private boolean hasIdentifiedAccount() {
        return profileKeeper != null && profileKeeper.getAccount() != null && profileKeeper.getAccount().getIdentified() != 0;
    }

    /**
     * Sets the "from" tag on every call, not only at creation, so each showing of the reused sheet
     * carries "alert_transfer".
     */
    private ClientStatusBottomSheetHolder getTransferAlert() {
        if (statusBottomSheet == null) {
            statusBottomSheet = new ClientStatusBottomSheetHolder();
        }

        statusBottomSheet.setFrom("alert_transfer");

        return statusBottomSheet;
    }

    /**
     * Compares second to first, which gives descending order: priorities 1, 5, 3 sort to 5, 3, 1.
     */
    private static int comparePriority(ServiceResponse first, ServiceResponse second) {
        return second.getPriority().compareTo(first.getPriority());
    }

    private void onItemClicked(ServiceResponse item, View view) {
        // A new "subcategory" event starts when none exists or when the current one already counts
        // at least one click. An event with a zero count is kept.
        if (profileKeeper.getServiceUseAnalyticsEvent() == null) {
            AnalyticsTracker.startEvent(profileKeeper, "subcategory");
        } else if (profileKeeper.getServiceUseAnalyticsEvent().getCountClickableService() >= 1) {
            AnalyticsTracker.startEvent(profileKeeper, "subcategory");
        }

        // The event is read again after the block above, so the click is counted on whichever
        // event the profile holds now.
        if (profileKeeper.getServiceUseAnalyticsEvent() != null) {
            profileKeeper.getServiceUseAnalyticsEvent().increaseClickableService();
        }

        // Type 8 is a transfer. It is gated on identification and, unlike the other types, does
        // not store the service on the profile.
        if (item.getService().getType() == 8) {
            if (!hasIdentifiedAccount()) {
                showIdentRestrictionDialog();
            } else {
                context.startActivity(new Intent(context, TransferActivity.class));
            }
        } else {
            profileKeeper.setService(item.getService());
            // Type 16 opens ATM withdrawal with the item name as the "service_name" extra.
            if (item.getService().getType() == 16) {
                context.startActivity(new Intent(context, AtmWithdrawalActivity.class).putExtra("service_name", item.getName()));
            } else {
                if (item.isWithChildren()) {
                    context.startActivity(new Intent(context, SubServiceActivity.class).putExtra("SERVICE_ID", item.getId()));
                } else {
                    // Payment opens for simple items, for the balanceInfo, debtInfo and taxInfo
                    // templates (any case) and for non-simple items with no template. For example,
                    // a non-simple item with template "taxInfo" opens payment, while one with any
                    // other template only shows a loading dialog.
                    if (item.isSimple() || "balanceInfo".equalsIgnoreCase(item.getTemplate()) || "debtInfo".equalsIgnoreCase(item.getTemplate()) || "taxInfo".equalsIgnoreCase(item.getTemplate()) || (!item.isSimple() && item.getTemplate() == null)) {
                        context.startActivity(PaymentActivity.Companion.newIntent(context, item.getService().getName(), false, false, null));
                    } else {
                        LoadingDialogs.create(context).show();
                    }
                }
            }
        }
    }

    private void showTransferAlert() {
        ClientStatusBottomSheetHolder sheet = getTransferAlert();

        // Shown with the activity's fragment manager under the "dialog" tag.
        sheet.show(((AppCompatActivity) context).getSupportFragmentManager(), "dialog");
    }

    private void onIdentifyClicked() {
        // Runs showTransferAlert through UiThreadHelper on the activity; it is reached from the
        // restriction dialog's "more" button.
        UiThreadHelper.runOnUiThread(
                (AppCompatActivity) context,
                this::showTransferAlert
        );
    }

    /**
     * Action for the "not now" button, which needs a callback but does nothing else.
     */
    private static void doNothing() {

    }

    @Override
    public void appendItems(List<ServiceResponse> items, boolean addLoadingObject) {
        // Sorts the caller's list in place and only within this batch, so items already held are
        // not reordered by priority.
        Collections.sort(items, ServiceListAdapter::comparePriority);

        super.appendItems(items, addLoadingObject);
    }

    @Override
    public void bindItem(ServiceItemViewHolder viewHolder, int position, ServiceResponse item) {
        BackgroundIconPropertyComponent component = viewHolder.getComponent();

        // Only the transparent variant takes the dark flag.
        if (component instanceof ServicePropertyComponentTransparent) {
            ((ServicePropertyComponentTransparent) component).setDarkStyle(darkStyle);
        }

        // The listener captures this item, so rebinding a recycled view replaces it with the new
        // item's handler.
        component.setOnClickListener(view -> onItemClicked(item, view));
        component.setLabel1Text(item.getTitle());
        // The second label is hidden on every bind.
        component.getLabel2().setVisibility(View.GONE);

        // With a picture URL the icon is loaded by service name and URL. Otherwise the placeholder
        // drawable is set, which also replaces any icon left from an earlier binding of the
        // recycled view.
        if (item.getPictureUrl() != null) {
            ServiceIcons.loadServiceIcon(
                    item.getService().getName(),
                    item.getPictureUrl(),
                    context,
                    component.getIconStart()
            );
        } else {
            component.getIconStart().setImageDrawable(
                    ResourcesCompat.getDrawable(
                            context.getResources(),
                            R.drawable.ic_service_icon_holder,
                            null
                    )
            );
        }
    }

    @Override
    public ServiceItemViewHolder createItemViewHolder(ViewGroup parent) {
        View propertyComponent;

        // Both variants must be a BackgroundIconPropertyComponent, because ServiceItemViewHolder
        // casts the view to it.
        if (darkStyle) {
            propertyComponent = new ServicePropertyComponentTransparent(parent.getContext());
        } else {
            propertyComponent = new ServicePropertyComponent(parent.getContext());
        }

        // Full width, with height set by the content.
        propertyComponent.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        return new ServiceItemViewHolder(propertyComponent);
    }

    /**
     * Returns the size plus one whenever the list is non-empty, and 0 when it is empty. For
     * example, 4 items give 5 rows, and getItemViewType decides the type of the last position, 4.
     */
    @Override
    public int getItemCount() {
        // one extra row follows the loaded items
        return (!showSuggestItem || getItems() != null) && getItems().size() != 0 ? getItems().size() + 1 : 0;
    }

    /**
     * Does nothing when the context is null. The dialog is not cancelable, so back presses and
     * outside taps do not dismiss it.
     */
    public void showIdentRestrictionDialog() {
        if (context != null) {
            DialogFragment dialog = IconButtonDialogFragment.newInstance(
                    context.getString(R.string.ident_restriction),
                    context.getString(R.string.ident_transfer_restriction_info),
                    R.drawable.ic_dialog_ident_required,
                    new IconButtonDialogFragment.DialogButton(context.getString(R.string.more), this::onIdentifyClicked),
                    new IconButtonDialogFragment.DialogButton(context.getString(R.string.not_now), ServiceListAdapter::doNothing),
                    IconButtonDialogFragment.DialogType.SUCCESS
            );
            dialog.setCancelable(false);
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragmentWithIcon");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the size is the trailing row. It is type 3 only when showSuggestItem
        // is set and the last item is non-null; for example, with 4 items, position 4 returns 3.
        if (showSuggestItem && getItems().size() > 0 && getItems().get(getItems().size() - 1) != null && getItems().size() == position) {
            return 3;
        }

        // Positions within the list give 0 for a real item and the base class's loading type for a
        // null entry. Anything else, such as the trailing row without the suggest flag, gives -1.
        if (getItems().size() - 1 >= position) {
            return getItems().get(position) != null ? 0 : getLoadingViewType();
        }

        return -1;
    }

    /**
     * Wraps the component view directly; the cast means createItemViewHolder must pass a
     * BackgroundIconPropertyComponent.
     */
    static class ServiceItemViewHolder extends RecyclerView.ViewHolder {
        private final BackgroundIconPropertyComponent component;

        ServiceItemViewHolder(View itemView) {
            super(itemView);
            component = (BackgroundIconPropertyComponent) itemView;
        }

        public BackgroundIconPropertyComponent getComponent() {
            return component;
        }
    }
}
