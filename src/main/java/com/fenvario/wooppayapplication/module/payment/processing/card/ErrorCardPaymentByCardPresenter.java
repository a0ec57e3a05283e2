/*
 * Turns a card-payment error code into a title string resource, a message string resource, an icon
 * drawable and two button flags, then hands them to the view in one showError call. Codes that
 * mean the same thing fall through to a shared case. Any code not listed gets the generic set of
 * resources, and so does an empty string. The code passed in must not be null, because a switch on
 * a null String throws a NullPointerException.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import com.fenvario.wooppayapplication.R;

public class ErrorCardPaymentByCardPresenter {

    private final ErrorCardPaymentView errorCardPaymentView;

    public ErrorCardPaymentByCardPresenter(ErrorCardPaymentView errorCardPaymentView) {
        this.errorCardPaymentView = errorCardPaymentView;
    }

    /**
     * Starts from an OK-only dialog with no retry button. Only the "51" group turns off useOnlyOK,
     * and only "61", "65" and "82" turn on retryButton. Example: "484" gives the _51 title and
     * message, the _51 icon, useOnlyOK false and retryButton false.
     */
    public void checkErrorCode(String error_code) {
        // Every branch assigns these three ids, the default branch included, so showError never
        // receives the starting 0.
        int titleError = 0;
        int messageError = 0;
        int iconError = 0;
        boolean useOnlyOK = true;
        boolean retryButton = false;
        switch (error_code) {
            case "05":
            case "454":
            case "501":
                titleError = R.string.title_card_error_05;
                messageError = R.string.message_card_error_05;
                iconError = R.drawable.ic_error_card_05;
                break;
            case "13":
            case "528":
            case "529":
                titleError = R.string.title_card_error_13;
                messageError = R.string.message_card_error_13;
                // The "13" group has its own title and message but uses the "54" icon.
                iconError = R.drawable.ic_error_card_54;
                break;
            case "51":
            case "484":
            case "488":
                titleError = R.string.title_card_error_51;
                messageError = R.string.message_card_error_51;
                iconError = R.drawable.ic_error_card_51;
                useOnlyOK = false;
                break;
            case "54":
            case "457":
                titleError = R.string.title_card_error_54;
                messageError = R.string.message_card_error_54;
                iconError = R.drawable.ic_error_card_54;
                break;
            case "57":
                titleError = R.string.title_card_error_57;
                messageError = R.string.message_card_error_57;
                iconError = R.drawable.ic_error_card_57;
                break;
            case "61":
            case "65":
                titleError = R.string.title_card_error_61;
                messageError = R.string.message_card_error_61_1;
                iconError = R.drawable.ic_error_card_61;
                retryButton = true;
                break;
            case "62":
                titleError = R.string.title_card_error_62;
                messageError = R.string.message_card_error_62;
                iconError = R.drawable.ic_error_card_62;
                break;
            // "82" sets exactly the same values as the "61"/"65" group.
            case "82":
                titleError = R.string.title_card_error_61;
                messageError = R.string.message_card_error_61_1;
                iconError = R.drawable.ic_error_card_61;
                retryButton = true;
                break;
            case "-1":
                titleError = R.string.title_card_error_minus_1;
                messageError = R.string.message_card_error_minus_1;
                iconError = R.drawable.ic_error_card_minus_1;
                break;
            case "-19":
            case "462":
            case "463":
            case "465":
            case "467":
            case "478":
            case "479":
            case "480":
            case "481":
            case "482":
            case "483":
            case "485":
            case "486":
            case "489":
            case "490":
            case "492":
            case "524":
            case "525":
                titleError = R.string.title_card_error_minus_19;
                messageError = R.string.message_card_error_minus_19;
                // This large group also uses the "54" icon.
                iconError = R.drawable.ic_error_card_54;
                break;
            // Any other code, such as "1" sent for transport or page failures, gets the generic
            // resources with OK only and no retry.
            default:
                titleError = R.string.title_card_error_1;
                messageError = R.string.message_card_error_1;
                iconError = R.drawable.ic_error_card_1;
                break;
        }

        errorCardPaymentView.showError(titleError, messageError, iconError, useOnlyOK, retryButton);
    }

    /**
     * The implementing view receives resource ids, not text, and must resolve them itself.
     */
    interface ErrorCardPaymentView {
        void showError(int titleError, int messageError, int iconError, boolean useOnlyOK, boolean retryButton);
    }
}
