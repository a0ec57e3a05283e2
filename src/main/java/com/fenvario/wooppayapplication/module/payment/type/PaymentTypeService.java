/*
 * Builds the list of payment methods offered for a payment. It publishes that list to a
 * PaymentTypeDialog and to an optional replenish sheet, and tracks the selected method.
 * startPayment begins the flow: if the wallet is allowed and no balance is cached, a
 * BalancePresenter loads the balance, and either balance callback moves on to loadCards. loadCards
 * asks CardLoader for saved cards when cards are allowed, and onCardsLoaded builds the list;
 * otherwise it builds the list at once. The allowed kinds are fixed at construction, minus CARD
 * when the profile's service has no acquiring access.
 */
package com.fenvario.wooppayapplication.module.payment.type;

import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.Balance;
import com.fenvario.wooppayapplication.model.Card;
import com.fenvario.wooppayapplication.model.CardPaymentType;
import com.fenvario.wooppayapplication.model.NewCardType;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.WalletPaymentType;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.replenish.ReplenishDialogView;

import app.balance.BalancePresenter;
import app.balance.BalanceView;
import com.fenvario.wooppayapplication.module.card.CardLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class PaymentTypeService implements CardLoader.Callback, BalanceView {

    private static final String TAG = "PaymentTypeService";
    private final BaseActivity activity;
    private final PaymentTypeServiceView view;
    private final String buttonName;
    private final CardLoader cardLoader;
    /**
     * Set by select while a list is built and by setSelectedPaymentType; null until one of them
     * runs.
     */
    private PaymentType selectedPaymentType;
    private boolean loading;
    private ReplenishDialogView replenishSheet;
    /**
     * A mutable copy of the constructor's kinds. removeType deletes from it through its iterator,
     * so it has to stay a resizable list.
     */
    private final List<PaymentTypeKind> allowedTypes;
    private final PaymentTypeDialog paymentTypeHolder;
    @Inject
    ProfileKeeper profileKeeper;

    public PaymentTypeService(BaseActivity activity, PaymentTypeDialog paymentTypeHolder, PaymentTypeServiceView view, String buttonName) {
        this(activity, paymentTypeHolder, view, new PaymentTypeKind[]{PaymentTypeKind.CARD, PaymentTypeKind.WALLET}, buttonName);
    }

    public PaymentTypeService(BaseActivity activity, PaymentTypeDialog paymentTypeHolder, PaymentTypeServiceView view, PaymentTypeKind[] allowedPaymentTypes, String buttonName, ReplenishDialogView  bottomSheetReplenish) {
        this(activity, paymentTypeHolder, view, allowedPaymentTypes, buttonName);
        this.replenishSheet = bottomSheetReplenish;
    }

    public PaymentTypeService(BaseActivity activity, PaymentTypeDialog paymentTypeHolder, PaymentTypeServiceView view, PaymentTypeKind[] allowedPaymentTypes, String buttonName) {
        FenvarioApp application = (FenvarioApp) activity.getApplication();
        // Injection has to run before the acquiring check below, because that check reads
        // profileKeeper.
        application.getAppComponent().injectPaymentTypeView(this);
        this.activity = activity;
        this.view = view;
        this.allowedTypes = toAllowedList(allowedPaymentTypes);
        this.paymentTypeHolder = paymentTypeHolder;
        this.buttonName = buttonName;
        cardLoader = new CardLoader(activity, this);
        // An acquiring access of 0 removes CARD. Then no card request is made and no card or
        // new-card rows appear. A null service leaves the kinds as passed.
        if (profileKeeper.getService() != null && profileKeeper.getService().getAcquiringAccess() == 0){
            removeType(PaymentTypeKind.CARD);
        }
    }

    private List<PaymentTypeKind> toAllowedList(PaymentTypeKind[] allowedPaymentTypes) {
        List<PaymentTypeKind> allowedTypes = new ArrayList<>();
        // A null array gives an empty list, which makes isAllowed false for every kind.
        if (allowedPaymentTypes == null) {
            return allowedTypes;
        }
        allowedTypes.addAll(Arrays.asList(allowedPaymentTypes));
        return allowedTypes;
    }

    private void addCardTypes(List<PaymentType> paymentTypeList, List<Card> cards) {
        List<CardPaymentType> cardPaymentTypes = CardPaymentType.convertCardListToPaymentType(cards);
        // Each saved card becomes a row. The first card is selected only when the list is still
        // empty, meaning the wallet was not added before it.
        if (cardPaymentTypes.size() > 0) {
            if (paymentTypeList.size() == 0) {
                select(cardPaymentTypes.get(0));
            }
            paymentTypeList.addAll(cardPaymentTypes);
        }
    }

    private void addNewCardType(List<PaymentType> paymentTypeList, NewCardType newCardType) {
        // The same rule as for cards: the new-card row is chosen only when it is the first entry,
        // for example when the wallet is not allowed and there are no saved cards.
        if (paymentTypeList.size() == 0) {
            select(newCardType);
        }
        paymentTypeList.add(newCardType);
    }

    private void addWallet(List<PaymentType> paymentTypes) {
        WalletPaymentType walletPaymentType = WalletPaymentType.createWallet(this.profileKeeper, this.activity);
        // The wallet is always selected and put at index 0. Because buildPaymentList adds it
        // before any card, the later add methods see a non-empty list and keep this choice.
        select(walletPaymentType);
        paymentTypes.add(0, walletPaymentType);
    }

    private boolean isAllowed(PaymentTypeKind type) {
        // A null or empty list of allowed kinds means no kind is allowed.
        if (allowedTypes == null || allowedTypes.isEmpty()) {
            return false;
        } else {
            for (PaymentTypeKind allowedType : allowedTypes) {
                if (allowedType == type) {
                    return true;
                }
            }
            return false;
        }
    }

    private void showError(List<RequestError> errors) {
        // Only the first error's message is shown; an empty list or a null or empty message falls
        // back to the generic text.
        if (errors == null || errors.isEmpty() || errors.get(0).getMessage() == null
                || errors.get(0).getMessage().isEmpty()) {
            Toast.makeText(this.activity, R.string.card_request_error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, errors.get(0).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadCards() {
        if (isAllowed(PaymentTypeKind.CARD)) {
            cardLoader.refresh();
            loading = true;
        } else {
            buildPaymentList(null);
        }
    }

    private void removeType(PaymentTypeKind type) {
        if (allowedTypes != null) {
            Iterator<PaymentTypeKind> i = allowedTypes.iterator();
            while (i.hasNext()) {
                if (i.next() == type) {
                    i.remove();
                }
            }
        }
    }

    private void select(PaymentType paymentType) {
        this.selectedPaymentType = paymentType;
        view.onSelectedTypeChanged(paymentType);
    }

    private void publishTypes(List<PaymentType> paymentTypes) {
        this.paymentTypeHolder.setPaymentTypes(paymentTypes);
    }

    /**
     * Example: with CARD and WALLET allowed and two saved cards, the list becomes [wallet, card1,
     * card2, new card] and the wallet is selected. With only CARD allowed and no cards, it becomes
     * [new card] and the new card is selected. The same list object goes to the dialog and, if
     * present, to the replenish sheet.
     */
    private void buildPaymentList(List<Card> cards) {
        List<PaymentType> paymentTypes = new ArrayList<>();
        if (isAllowed(PaymentTypeKind.WALLET)) {
            addWallet(paymentTypes);
        }
        if (isAllowed(PaymentTypeKind.CARD)) {
            if (cards != null && cards.size() > 0) {
                addCardTypes(paymentTypes, cards);
            }
            NewCardType newCardType = createNewCardType();
            if (newCardType != null) {
                addNewCardType(paymentTypes, newCardType);
            }
        }
        publishTypes(paymentTypes);
        if(replenishSheet != null){
            replenishSheet.setPaymentTypes(paymentTypes);
        }
    }

    @Override
    public void onPreloadError(List<RequestError> errors) {

    }

    @Override
    public void onError(List<RequestError> errors) {
        // Clearing the flag lets refreshCards start a new request after a failure.
        loading = false;
        // The toast is posted with runOnUiThread, so showError runs on the main thread whatever
        // thread this callback arrives on.
        activity.runOnUiThread(() -> showError(errors));
    }

    public void dismissHolder() {
        if (paymentTypeHolder != null) {
            paymentTypeHolder.dismiss();
        }
    }

    @Override
    public void onCardsLoaded(List<Card> cards) {
        loading = false;
        buildPaymentList(cards);
    }

    @Override
    public void onCardsCounted(int size) {

    }

    protected NewCardType createNewCardType() {
        // Returns null when cards are not allowed, and buildPaymentList then adds no new-card row.
        return isAllowed(PaymentTypeKind.CARD) ? new NewCardType(buttonName) : null;
    }

  @Override
  public void handleBalanceError(boolean isError) {
    // Both balance outcomes go on to the card step, so a failed balance load still produces a
    // list.
    loadCards();
  }

  @Override
  public void handleBalanceInfo(Balance balance) {
    loadCards();
  }

  /**
   * Each kind's type string equals its constant name.
   */
  public enum PaymentTypeKind {
        WALLET("WALLET"),
        CARD("CARD");

        private final String type;

        PaymentTypeKind(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public void refreshCards() {
        // Does nothing while a card request is pending or when cards are not allowed, so this
        // method never starts a second request on top of one in flight.
        if (!loading && isAllowed(PaymentTypeKind.CARD)) {
            loading = true;
            cardLoader.refresh();
        }
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public ReplenishDialogView getReplenishSheet() {
        return replenishSheet;
    }

    public String getButtonName() {
        return buttonName;
    }

    public CardLoader getCardLoader() {
        return cardLoader;
    }

    public void showHolder() {
        if(paymentTypeHolder != null){
            paymentTypeHolder.show();
        }
    }

    public PaymentType getSelectedPaymentType() {
        return selectedPaymentType;
    }

    public PaymentTypeDialog getPaymentTypeHolder() {
    return paymentTypeHolder;
  }

  public void startPayment() {
    if (isAllowed(PaymentTypeKind.WALLET))   {
      // A cached balance skips the balance request and goes straight to the card step.
      if (profileKeeper.getBalance() == null){
        BalancePresenter balancePresenter = new BalancePresenter(activity, this, null);
        balancePresenter.loadBalance();
      }else {
        loadCards();
      }
    } else {
      loadCards();
    }

  }

  public void setSelectedPaymentType(PaymentType paymentType) {
        // Unlike select, this does not call view.onSelectedTypeChanged.
        this.selectedPaymentType = paymentType;
    }

}
