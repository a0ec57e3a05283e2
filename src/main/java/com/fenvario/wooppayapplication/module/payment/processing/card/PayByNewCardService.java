/*
 * Pays with a card that is not yet linked. pay stores the check and shows a bottom sheet for card
 * details. The sheet's proceed click hands the entered PaymentAuth to createPaymentOperation.
 * Follow-up card steps are handled too: startAdditionalAttachCard sends an attach request, and
 * approveCard shows a form whose amount is sent with the action URL. A successful attach or
 * approval clears the card cache and reports payment success, and an error reports the first
 * RequestError.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.component.mask.MaskedInputEditText;
import com.fenvario.wooppayapplication.model.CardApprove;
import com.fenvario.wooppayapplication.model.Check;
import com.fenvario.wooppayapplication.model.NewCardType;
import com.fenvario.wooppayapplication.model.PaymentAuth;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentCallback;
import com.fenvario.wooppayapplication.util.KeyboardUtils;

import java.math.BigDecimal;
import java.util.List;

import app.nfc.NfcScanListener;

import com.fenvario.wooppayapplication.module.card.approve.CardApproveCallback;
import com.fenvario.wooppayapplication.module.card.approve.CardApproveRequester;

import com.fenvario.wooppayapplication.module.card.attach.CardAttachCallback;
import com.fenvario.wooppayapplication.module.card.attach.CardAttachRequester;

import ui.cardpayment.CardHolderProceedListener;
import ui.cardpayment.CardPaymentSheet;

import app.input.DecimalDigitsFilter;

import com.fenvario.wooppayapplication.module.card.CardCache;

public class PayByNewCardService extends AbstractPayByCardService implements CardHolderProceedListener,
        NewCardAdditionalAttachCallback,
        CardAttachCallback,
        CardApproveCallback {

    private static final String TAG = "PayByNewCardService";

    /**
     * Set by pay and used on the proceed click; if the sheet proceeds before pay, null is passed
     * on.
     */
    private Check checkData;

    private final CardPaymentSheet cardFieldsBottomSheetHolder;

    public PayByNewCardService(BaseActivity activity,
                               NewCardType cardPaymentType,
                               PaymentCallback paymentCallback,
                               ViewGroup viewGroup) {
        super(activity, cardPaymentType, paymentCallback, viewGroup);

        // The card-details sheet is built once here and reused by every pay call.
        cardFieldsBottomSheetHolder = new CardPaymentSheet(new BottomSheetDialog(activity, R.style.BottomSheetDialog), activity, false,
                this, cardPaymentType.getButtonName());
    }

    @Override
    public void onSuccessCardAttach() {
        // The shared card cache is cleared before success is reported, so later readers do not see
        // card data from before the attach.
        CardCache.instance().clear(null);

        onSuccessCardPayment();
    }

    @Override
    public void approveCard(String actionUrl) {
        // A new requester is created per approval request, with this service receiving its result.
        final CardApproveRequester cardApproveRequester = new CardApproveRequester(getActivity(), this, null);

        final View approveCardLayout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_approve_card, null);
        // The layout is added at once, and its fields are wired inside the UI-thread runnable
        // below.
        addView(approveCardLayout);

        getActivity().runOnUiThread(() -> {
            final TextFieldComponent amountLayout = approveCardLayout.findViewById(R.id.amount_layout);
            final Button approveButton = approveCardLayout.findViewById(R.id.approve);

            ((MaskedInputEditText) amountLayout.getTextInputEditText())
                    .setFilters(new InputFilter[]{new DecimalDigitsFilter(2)});

            approveButton.setOnClickListener((v) -> {
                KeyboardUtils.hideKeyboard(getActivity());

                final String amountText = amountLayout.getAmount();
                // An empty amount shows a field error and sends nothing.
                if (amountText.length() == 0) {
                    amountLayout.setError(getActivity().getString(R.string.field_can_not_be_empty));
                    return;
                }
                // The amount is normalized to two decimals. Example: "12.5" becomes 12.50.
                final BigDecimal amount = new BigDecimal(amountText).setScale(2, BigDecimal.ROUND_HALF_UP);

                cardApproveRequester.approve(new CardApprove(amount, actionUrl));
            });

            amountLayout.getTextInputEditText().setOnEditorActionListener((v, actionId, event) -> {
                // The keyboard Done action acts as a button press, but only while the button is
                // enabled.
                if (actionId == EditorInfo.IME_ACTION_DONE && approveButton.isEnabled()) {
                    approveButton.performClick();
                    return true;
                }

                return false;
            });
        });
    }

    @Override
    public void onSuccessApproveCard() {
        CardCache.instance().clear(null);

        onSuccessCardPayment();
    }

    @Override
    public void onErrorApproveCard(List<RequestError> requestErrors) {
        // With no error details, the generic failure text goes through the single-argument
        // overload.
        if (requestErrors == null || requestErrors.isEmpty()) {
            onErrorCardPayment(getActivity().getString(R.string.change_failed));
            return;
        }

        String message = null;
        int errorCode = 0;
        if (requestErrors.size() > 0) {
            message = requestErrors.get(0).getMessage();
            errorCode = requestErrors.get(0).getErrorCode();
        }

        // Otherwise the first error's message and code are reported.
        onErrorCardPayment(message, errorCode);
    }

    @Override
    public void startAdditionalAttachCard(String actionUrl) {
        CardAttachRequester cardAttachRequester = new CardAttachRequester(getActivity(), this, null);

        cardAttachRequester.attach(actionUrl);
    }

    public void showCardFieldsHolder() {
        // If the dialog or the activity is missing, nothing is shown and pay has no visible
        // effect.
        if (cardFieldsBottomSheetHolder == null ||
                cardFieldsBottomSheetHolder.getDialog() == null ||
                getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> cardFieldsBottomSheetHolder.getDialog().show());
    }

    public void closeCardFieldsHolder() {
        if (cardFieldsBottomSheetHolder != null && cardFieldsBottomSheetHolder.getDialog() != null) {
            cardFieldsBottomSheetHolder.getDialog().dismiss();
        }
    }

    public NfcScanListener getNfcLifecycleCallback() {
        return cardFieldsBottomSheetHolder.getPresenter().getHelper();
    }

    @Override
    protected LinkedCardPaymentWebView getPaymentWebView() {
        return new LinkedCardPaymentWebView(getPayByCardResultCallback(), getActivity());
    }

    @Override
    public void pay(Check checkData) {
        this.checkData = checkData;
        showCardFieldsHolder();
    }

    @Override
    public void onCardHolderProceedClick(PaymentAuth cardFields) {
        // A null field set shows a toast and starts no operation.
        if (cardFields == null) {
            Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
        } else {
            createPaymentOperation(cardFields, checkData);
        }
    }

    @Override
    public void showError(List<RequestError> requestErrors) {
        String message = null;
        int errorCode = 0;
        if (requestErrors != null && requestErrors.size() > 0) {
            message = requestErrors.get(0).getMessage();
            errorCode = requestErrors.get(0).getErrorCode();
        }

        onErrorCardPayment(message, errorCode);
    }

}
