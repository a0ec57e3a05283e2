/*
 * Shows the selected payment method as a single CardComponent row inside the activity's
 * R.id.item_card container, with R.id.where as its caption. showType picks a builder by the item's
 * type. Each builder creates a new component, stores it as currentComponent, wires the tap handler
 * and posts the attach to the UI thread. A tap opens the service's chooser dialog, or the
 * service's replenish sheet in replenish mode. The enable, expandable and click setters act only
 * on currentComponent, so they do nothing before the first showType, and each later showType
 * builds a fresh row on which they must be applied again.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.CardComponent;
import com.fenvario.wooppayapplication.component.WalletComponent;
import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.model.CardPaymentType;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.module.replenish.BottomSheetReplenish;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

public class PaymentTypeView {

    private final PaymentTypeService paymentTypeService;
    private final Activity activity;
    private final TextView whereView;
    private final LinearLayout itemContainer;
    /**
     * True only after showType shows the replenish prompt; every other handled type sets it to
     * false.
     */
    private boolean expanded;
    private CardComponent currentComponent;
    /**
     * Applied to each component just before it is attached.
     */
    private boolean lightComponent;
    /**
     * Picks the new-card label: "from new card" when true, "from bank card" when false.
     * showNewCard reads it, so set it before calling showType.
     */
    private boolean containsCard = true;
    /**
     * In replenish mode a tap opens the replenish sheet instead of the chooser dialog.
     */
    private boolean replenish;

    public PaymentTypeView(Activity activity, PaymentTypeService paymentTypeService) {
        this(activity, paymentTypeService, false, false);
    }

    public PaymentTypeView(Activity activity, PaymentTypeService paymentTypeService, boolean isLightComponent) {
        this(activity, paymentTypeService, false, isLightComponent);
    }

    public PaymentTypeView(Activity activity, PaymentTypeService paymentTypeService, boolean isReplenish, boolean isLightComponent) {
        this.activity = activity;
        this.paymentTypeService = paymentTypeService;
        // Both views are looked up in the activity's layout, which must therefore already contain
        // R.id.where and R.id.item_card when this runs.
        whereView = activity.findViewById(R.id.where);
        itemContainer = activity.findViewById(R.id.item_card);
        this.lightComponent = isLightComponent;
        this.replenish = isReplenish;
    }

    private void updateEnabled(final boolean enabled){
        // Only the wallet row swaps its icon between the blue and the disabled drawable; other
        // rows change only through setEnabled.
        if (currentComponent instanceof WalletComponent){
            if (enabled){
                currentComponent.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_wallet_blue, null));
            } else {
                currentComponent.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_wallet_disabled, null));
            }
        }
        whereView.setEnabled(enabled);
        currentComponent.setEnabled(enabled);
    }

    private void applyExpandable(boolean expandable) {
        currentComponent.getIconEnd().setVisibility(expandable ? View.VISIBLE : View.GONE);
        // The tap handler is kept only while the row is expandable.
        currentComponent.setOnClickListener(expandable ? this::onClick : null);
    }

    private void showChangeFailed() {
        Toast.makeText(this.activity, R.string.change_failed, Toast.LENGTH_SHORT).show();
    }

    private void onClick(View v) {
        // With no service, a tap only shows the change-failed toast, posted to the UI thread.
        if(!replenish) {
            if (this.paymentTypeService != null) {
                paymentTypeService.showHolder();
            } else {
                UiThreadHelper.runOnUiThread(this.activity, this::showChangeFailed);
            }
        }else {
            showReplenishSheet();
        }
    }

    private void attachComponent(CardComponent component) {
        component.setIsLightComponent(lightComponent);
        // Removing the old views first keeps exactly one row in the container.
        itemContainer.removeAllViews();
        itemContainer.addView(component);
    }

    private void bindClickListener() {
        if (currentComponent != null) {
            currentComponent.setOnClickListener(this::onClick);
        }
    }

    private void showReplenishSheet() {
        // Casts the sheet to BottomSheetReplenish and the activity to FragmentActivity, so
        // replenish mode needs both types. A null sheet, or one that is already added, is not
        // shown.
        BottomSheetReplenish replenishSheet = (BottomSheetReplenish) paymentTypeService.getReplenishSheet();
        if (replenishSheet != null && !replenishSheet.isAdded() ) {
            FragmentManager manager = ((FragmentActivity)activity).getSupportFragmentManager();
            replenishSheet.showDialog(manager);
        }
    }

    private void showCard(final Card card) {
        final CardComponent component = new CardComponent(this.activity);
        component.setCardData(card);
        component.getIconEnd().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_arrow_down, null));
        component.getDivider().setVisibility(View.VISIBLE);
        // currentComponent is set before the posted attach runs, so the setters can act on a row
        // that is not on screen yet.
        this.currentComponent = component;
        bindClickListener();
        postAttach(component);
    }


    private void showNewCard() {
        final CardComponent component = new CardComponent(this.activity);
        if(containsCard) {
            component.getLabel1().setText(activity.getString(R.string.from_new_card));
        }else {
            component.getLabel1().setText(activity.getString(R.string.from_bank_card));
        }
        component.getLabel2().setVisibility(View.GONE);
        component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_attach_new_card, null));
        component.getCardType().setVisibility(View.GONE);
        component.getIconEnd().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_arrow_down, null));
        component.getDivider().setVisibility(View.VISIBLE);
        this.currentComponent = component;
        bindClickListener();
        postAttach(component);
    }

    private void showChoosePrompt() {
        final CardComponent component = new CardComponent(this.activity);
        component.getLabel1().setText("Выбрать способ");
        component.getLabel2().setVisibility(View.VISIBLE);
        component.getLabel2().setText("для пополнения");
        component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_operation_attached_card, null));
        component.getCardType().setVisibility(View.GONE);
        component.getIconEnd().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_arrow_down, null));
        component.getDivider().setVisibility(View.VISIBLE);
        this.currentComponent = component;
        bindClickListener();
        postAttach(component);
    }

    private void postAttach(final CardComponent component) {
        // Only the container change is posted to the UI thread; the component itself is built on
        // the calling thread.
        UiThreadHelper.runOnUiThread(this.activity, () -> attachComponent(component));
    }

    private void showWallet(WalletPaymentType walletPaymentType) {
        final CardComponent component = new WalletComponent(this.activity);
        component.getLabel1().setVisibility(View.VISIBLE);
        // The first label shows the wallet balance formatted with R.string.tenge, and the second
        // label shows the wallet's name.
        component.getLabel1().setText(walletPaymentType.getFormattedBalance(this.activity.getString(R.string.tenge), this.activity));
        component.getIconStart().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_wallet_blue, null));
        component.getCardType().setVisibility(View.GONE);
        component.getLabel2().setText(R.string.fenvario_wallet);
        component.getLabel2().setVisibility(View.VISIBLE);
        component.getIconEnd().setImageDrawable(ResourcesCompat.getDrawable(this.activity.getResources(), R.drawable.ic_arrow_down, null));
        component.getDivider().setVisibility(View.VISIBLE);
        this.currentComponent = component;
        bindClickListener();
        postAttach(component);
    }

    public void setItemEnabled(final boolean enable) {
        if (currentComponent != null) {
            // Posted to the UI thread, and skipped when no row has been shown yet.
            this.activity.runOnUiThread(() -> updateEnabled(enable));
        }
    }

    public CardComponent getCurrentComponent() {
        return currentComponent;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setClickEnabled(boolean isEnabled){
        // Only disabling has an effect. Passing true leaves the listener as it is;
        // bindClickListener or setExpandable(true) put one back.
        if (currentComponent != null && !isEnabled){
            currentComponent.setOnClickListener(null);
        }
    }

    public void setContainsCard(boolean contains){
        containsCard = contains;
    }

    public void setExpandable(final boolean visible) {
        if (currentComponent != null) {
            // Shows or hides the end arrow and adds or removes the tap handler together, on the UI
            // thread.
            UiThreadHelper.runOnUiThread(this.activity, () -> applyExpandable(visible));
        }
    }

    public void showType(final PaymentType paymentType) {
        // The replenish mock type shows the prompt to choose a method.
        switch (paymentType.getType()) {
            // Card and wallet items are cast to their own classes, so an item's class must match
            // its type code. A type that matches no case leaves the current row and expanded
            // unchanged.
            case PaymentType.TYPE_CARD_PAYMENT:
                expanded = false;
                showCard((CardPaymentType) paymentType);
                break;
            case PaymentType.TYPE_WALLET_PAYMENT:
                expanded = false;
                showWallet((WalletPaymentType) paymentType);
                break;
            case PaymentType.TYPE_NEW_CARD_PAYMENT:
                expanded = false;
                showNewCard();
                break;
            case PaymentType.TYPE_REPLENISH_MOCK:
                expanded = true;
                showChoosePrompt();
        }
    }

    public interface PaymentTypeViewCallback {
        void onComponentReady(CardComponent component);
    }
}
