/*
 * Pays with a card that is already linked. pay stores the check and shows a CVV bottom sheet for
 * the card and amount. The sheet calls payByCard with the entered CVV, which is validated, stamps
 * the card id onto the check, and passes a PaymentAuth holding only the CVV to
 * createPaymentOperation. 3-D Secure pages are handled by a LinkedCardPaymentWebView wired to the
 * result callback. pay must run before payByCard.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.view.ViewGroup;
import android.widget.Toast;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.model.CardPaymentType;
import com.fenvario.wooppayapplication.model.Check;
import com.fenvario.wooppayapplication.model.PaymentAuth;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.card.cvv.CardCvvBottomSheetDialog;
import com.fenvario.wooppayapplication.module.card.cvv.CardCvvCallback;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentCallback;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

/**
 * Payment BY card service
 */
public class PayByLinkedCardService extends AbstractPayByCardService implements CardCvvCallback {

    private static final String TAG = "PayByLinkedCardService";

    /**
     * Set in pay and read in payByCard; it stays null until pay is called.
     */
    private Check checkData;

    private final CardCvvBottomSheetDialog cardCvvBottomSheetDialog;

    public PayByLinkedCardService(BaseActivity activity,
                                  CardPaymentType cardPaymentType,
                                  PaymentCallback paymentCallback,
                                  ViewGroup viewGroup) {
        super(activity, cardPaymentType, paymentCallback, viewGroup);

        cardCvvBottomSheetDialog = new CardCvvBottomSheetDialog(activity, this);
    }

    @Override
    protected LinkedCardPaymentWebView getPaymentWebView() {
        return new LinkedCardPaymentWebView(getPayByCardResultCallback(), getActivity());
    }

    @Override
    public void pay(Check checkData) {
        this.checkData = checkData;
        // The sheet is configured with the card and amount first, then shown on the UI thread.
        cardCvvBottomSheetDialog.showForCard((CardPaymentType) getPaymentType(), getAmount(checkData));

        UiThreadHelper.runOnUiThread(getActivity(), cardCvvBottomSheetDialog::show);
    }

    /**
     * Make payment by card
     *
     * @param cvv - cvv 3 digits.
     */
    @Override
    public void payByCard(String cvv) {
        // Guards against a CVV arriving before pay has stored a check.
        if (checkData == null) {
            Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        if (validateCvv(cvv)) {
            // Writes into the caller's Check object, so the linked card's id travels with the
            // operation.
            checkData.setCardId(((CardPaymentType) getPaymentType()).getId());
            PaymentAuth cardFields = new PaymentAuth();
            cardFields.setCvv(cvv);
            createPaymentOperation(cardFields, checkData);
        }
    }

    /**
     * Rejects only a null or empty value and anything shorter than 3 characters. For example "12"
     * fails, while "1234" or "abc" pass. Toasts are posted to the UI thread, so this also works
     * when called from another thread.
     */
    private boolean validateCvv(String cvv) {
        if (cvv == null || cvv.isEmpty()) {
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), R.string.field_can_not_be_empty, Toast.LENGTH_SHORT).show());
            return false;
        }
        if (cvv.length() < 3) {
            getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), R.string.field_cvv_must_be_3_digits, Toast.LENGTH_SHORT).show());
            return false;
        }
        return true;
    }
}
