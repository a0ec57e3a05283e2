/*
 * Drives a card payment through a fixed chain of callbacks. createPaymentOperation stores the card
 * fields and asks the wallet server to create an operation. onOperationCreated keeps the answer,
 * records its id on the success intent and logs on to the processing, and onSuccessLogon sends the
 * card data to the auth link. onSuccessAuth loads the ACS page in a WebView3DSec inside the
 * container. The subclass's web view client then calls either onPreSuccessCardPayment, which
 * closes the page and completes the operation, or an error callback, which also closes the page
 * first.
 */
package com.fenvario.wooppayapplication.module.payment.processing.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.fenvario.wooppayapplication.common.ApiPaths;
import com.fenvario.wooppayapplication.model.Check;
import com.fenvario.wooppayapplication.model.CheckData;
import com.fenvario.wooppayapplication.model.NativeCreateOperationResponse;
import com.fenvario.wooppayapplication.model.PaymentAuth;
import com.fenvario.wooppayapplication.model.PaymentAuthResponse;
import com.fenvario.wooppayapplication.model.PaymentLogonResponse;
import com.fenvario.wooppayapplication.model.PaymentType;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentActivity;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentCallback;
import com.fenvario.wooppayapplication.module.payment.processing.PaymentService;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Card payment flow shared by linked and new cards: create the card operation, log on to the
 * processing with its form, send the card fields, show the 3-D Secure page when asked, then
 * complete the operation.
 */
public abstract class AbstractPayByCardService extends PaymentService implements PayByCardCallback {

    /**
     * Handles the processing side, logon and card-data auth, and is given the card fields before
     * the operation is created.
     */
    private final PayByCardPresenter payByCardPresenter;
    /**
     * Handles the wallet server side: creating the operation and completing it.
     */
    private final CardOperationRequester operationRequester;

    /**
     * Set when the server creates the operation. It supplies the card operation id for completion
     * and is the object handed to onPaymentSuccess; completion sends a null id if it was never
     * set.
     */
    private NativeCreateOperationResponse createOperationResponse;
    /**
     * The 3-D Secure page while it is attached. It is null before onSuccessAuth and after
     * closeWebView.
     */
    private WebView3DSec webView;

    public AbstractPayByCardService(BaseActivity activity, PaymentType paymentType,
                                    PaymentCallback paymentCallback, ViewGroup container) {
        super(activity, paymentType, paymentCallback, container);
        // Both helpers receive this service as the target of their results.
        payByCardPresenter = new PayByCardPresenter(activity, this);
        operationRequester = new CardOperationRequester(activity, this);
    }

    /**
     * The web view client that reads the 3-D Secure page's result.
     */
    protected abstract LinkedCardPaymentWebView getPaymentWebView();

    /**
     * Subclasses can override this to give their web view client a different receiver for the card
     * result.
     */
    protected PayByCardResultCallback getPayByCardResultCallback() {
        return this;
    }

    /**
     * The amount shown on the card's pay button: the screen's total, else the check's "amount"
     * field, else null.
     */
    protected String getAmount(Check check) {
        if (getActivity() instanceof PaymentActivity
                && ((PaymentActivity) getActivity()).getTotalAmount() != null) {
            // toPlainString avoids exponent notation: a total of 1.5E+3 becomes "1500".
            return ((PaymentActivity) getActivity()).getTotalAmount().toPlainString();
        }
        if (check instanceof CheckData) {
            Map<String, Object> fields = ((CheckData) check).getFields();
            if (fields != null && fields.get("amount") != null) {
                // Example: with no screen total and fields {amount=700}, this returns "700"
                // through the value's toString.
                return fields.get("amount").toString();
            }
        }
        return null;
    }

    protected void createPaymentOperation(PaymentAuth cardFields, Check check) {
        // The card fields are set before the create request goes out, so they are already in place
        // however soon the reply arrives.
        payByCardPresenter.setCardFields(cardFields);
        operationRequester.create(check);
    }

    void onOperationCreated(NativeCreateOperationResponse response) {
        createOperationResponse = response;
        // This id replaces any operation_id that proceedPayment took from the check.
        setExtrasIntentOperationId(String.valueOf(response.getPaymentOperation()));
        // The logon uses the whole create answer; its success comes back in onSuccessLogon.
        payByCardPresenter.logonToWsa(response);
    }

    @Override
    public void onSuccessLogon(PaymentLogonResponse logonResponse) {
        payByCardPresenter.authCardData(logonResponse.getAuthLink());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onSuccessAuth(PaymentAuthResponse authResponse) {
        // WebView must be created and attached on the UI thread, and this callback can arrive on a
        // network thread.
        getActivity().runOnUiThread(() -> {
            webView = new WebView3DSec(getActivity());
            // 3-D Secure pages run scripts, so JavaScript is switched on.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(getPaymentWebView());
            webView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Added directly instead of through addView, because this code already runs on the UI
            // thread.
            getContainer().addView(webView);
            webView.loadUrl(authResponse.getAcsUrl());
        });
    }

    private void closeWebView() {
        if (webView != null) {
            // The field is cleared before the removal is posted, so a second close finds null and
            // does nothing.
            WebView3DSec view = webView;
            webView = null;
            removeView(view);
        }
    }

    @Override
    public void onPreSuccessCardPayment() {
        closeWebView();
        // Completes with the card operation id from the create answer. The reply to this request
        // arrives in CardOperationRequester.onSuccess as a payment success.
        operationRequester.complete(createOperationResponse != null
                ? createOperationResponse.getCardOperationId() : null);
    }

    @Override
    public void onSuccessCardPayment() {
        // Records that the user has made a payment before success is reported.
        getProfileKeeper().getUserHistory().setUserHasPayment();
        // The screen receives the create answer, not the complete answer.
        getPaymentCallback().onPaymentSuccess(createOperationResponse);
    }

    @Override
    public void onErrorCardPayment(String title, int errorCode) {
        closeWebView();
        getPaymentCallback().onPaymentError(title, errorCode);
    }

    @Override
    public void onErrorCardPayment(String title) {
        // Errors given only a title carry code 0, the same code used for an empty error list.
        onErrorCardPayment(title, 0);
    }

    @Override
    public void onErrorCardPayment3DS(String errorCode) {
        onErrorCardPayment3DS(errorCode, null);
    }

    @Override
    public void onErrorCardPayment3DS(String errorCode, String errorMessage) {
        closeWebView();
        // 3-D Secure errors bypass the PaymentCallback and open the card error screen directly;
        // the message extra may be null.
        getActivity().startActivity(new Intent(getActivity(), ErrorCardPaymentByCardActivity.class)
                .putExtra(ErrorCardPaymentByCardActivity.EXTRA_ERROR_CODE, errorCode)
                .putExtra(ErrorCardPaymentByCardActivity.EXTRA_ERROR_MESSAGE, errorMessage));
    }

    /**
     * The wallet server's side of the card operation: create it from the check, complete it after
     * the processing has accepted the card.
     */
    static class CardOperationRequester extends AbstractPresenter {

        private final AbstractPayByCardService service;

        CardOperationRequester(Context context, AbstractPayByCardService service) {
            // Passes a null refresh layout to the base presenter.
            super(context, null);
            this.service = service;
        }

        void create(Check check) {
            httpCallService.postJson(UUID.randomUUID().toString(), ApiPaths.createOperation, check,
                    this, NativeCreateOperationResponse.class);
        }

        void complete(String cardOperationId) {
            // Locale.ROOT keeps the formatted path the same on every device locale. The id fills
            // the template's placeholder, and a null id is formatted as "null".
            httpCallService.getDefaultVersion(UUID.randomUUID().toString(),
                    String.format(Locale.ROOT, ApiPaths.completeCardOperation, cardOperationId),
                    this, Object.class);
        }

        @Override
        public void onSuccess(Object response) {
            // Any answer other than a create answer is taken as the reply to complete, so it
            // counts as a successful payment.
            if (response instanceof NativeCreateOperationResponse) {
                service.onOperationCreated((NativeCreateOperationResponse) response);
            } else {
                service.onSuccessCardPayment();
            }
        }

        @Override
        public void onError(List<RequestError> errors) {
            String message = null;
            int errorCode = 0;
            // Only the first error is reported. A null or empty list gives a null message and code
            // 0.
            if (errors != null && !errors.isEmpty()) {
                message = errors.get(0).getMessage();
                errorCode = errors.get(0).getErrorCode();
            }
            service.onErrorCardPayment(message, errorCode);
        }
    }
}
