/*
 * Ties an amount EditText to commission quotes. Every text change first asks the callback whether
 * to zero the shown commission. A second stream of the same text changes waits for a one-second
 * pause and then requests a quote. For the TAX_INFO template the quote uses the field's own text;
 * for every other template it uses the callback's amount. Only strictly positive amounts reach the
 * server, and each one gets its own CommissionRequest. bindAmountField must be called to start any
 * of this; errors in the debounced stream go to Crashlytics.
 */
package app.fields.commission;

import android.widget.EditText;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.common.amount.AmountUtils;
import com.fenvario.wooppayapplication.common.fields_factory.FieldsBuilder;
import com.fenvario.wooppayapplication.module.BaseActivity;
import com.fenvario.wooppayapplication.refactoring.domain.util.AppServices;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CommissionFieldsBinder {

    private final BaseActivity activity;
    private final boolean amountSimpleType;
    private final CommissionAmountCallback amountCallback;
    private final String serviceName;
    private final FieldsBuilder.FieldsType template;

    public CommissionFieldsBinder(
            BaseActivity activity,
            boolean amountSimpleType,
            CommissionAmountCallback amountCallback,
            String serviceName,
            FieldsBuilder.FieldsType template
    ) {
        this.activity = activity;
        this.amountSimpleType = amountSimpleType;
        this.amountCallback = amountCallback;
        this.serviceName = serviceName;
        this.template = template;
    }

    /**
     * Runs on every keystroke with no debounce. It ignores the text itself: only the callback
     * decides, and when it agrees both the amount and the commission shown become zero.
     */
    private void clearCommissionIfEmpty(CommissionView commissionView, CharSequence charSequence) {
        if (amountCallback.shouldResetCommission()) {
            commissionView.showCommission(new BigDecimal(0), new BigDecimal(0));
        }
    }

    private void onTextChanged(
            CommissionView commissionView,
            EditText amountEditText,
            CharSequence charSequence
    ) {
        // The TAX_INFO form quotes on what was typed into this field; other forms ask the
        // callback, which may compute the amount from more than this field.
        if (template == FieldsBuilder.FieldsType.TAX_INFO) {
            updateCommissionFromText(commissionView, amountEditText);
        } else {
            updateCommissionFromAmount(commissionView);
        }
    }

    private static void reportError(EditText amountEditText, Throwable throwable) {
        AppServices.getInstance(amountEditText.getContext()).getCrashlytics().recordException(throwable);
    }

    private void bindTextWatcher(final EditText amountEditText, CommissionView commissionView) {
        // This subscription is kept apart from the debounced one below, so resetting the shown
        // commission never waits for the pause.
        RxTextView.textChanges(amountEditText).subscribe(
                charSequence -> clearCommissionIfEmpty(commissionView, charSequence));

        Observable<CharSequence> observable = RxTextView.textChanges(amountEditText);

        if (amountSimpleType) {
            // An editable amount skips the text the field holds when bound (the form asks for its
            // commission once built), before the debounce, so the first amount typed is never the
            // one skipped.
            observable = observable.skip(1);
        }

        // The request waits until 1000 ms pass with no new text. Typing "1", "12" and "120" in
        // quick succession sends one request, for "120".
        observable.debounce(1000L, TimeUnit.MILLISECONDS)
                .subscribe(charSequence -> onTextChanged(commissionView, amountEditText, charSequence),
                throwable -> reportError(amountEditText, throwable));
    }

    public void bindAmountField(final EditText amountEditText, CommissionView commissionView) {
        // Once the activity is finishing nothing is bound. Otherwise the text-change streams are
        // set up on the UI thread.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(() -> bindTextWatcher(amountEditText, commissionView));
        }
    }

    public void updateCommissionFromAmount(CommissionView commissionView) {
        requestCommission(commissionView, amountCallback.getAmount2());
    }

    public void updateCommissionFromText(CommissionView commissionView,
                                         final EditText amountEditText) {
        // A null field or null text sends nothing. Otherwise the text is turned into a scaled
        // BigDecimal before the positive-amount check.
        if (amountEditText != null && amountEditText.getText() != null) {
            requestCommission(commissionView, AmountUtils.toScaledBigDecimal(amountEditText.getText().toString()));
        }
    }

    public void requestCommission(CommissionView commissionView, BigDecimal amount) {
        // The amount must be non-null, or compareTo throws. Zero or a negative amount sends
        // nothing, so the view keeps whatever it last showed.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            // A new request per call, so overlapping quotes each call back into the same view
            // independently.
            CommissionRequest forCommission = new CommissionRequest(activity, commissionView);
            // The callback's amount is stored on the request and later handed to showCommission
            // next to the server's value.
            forCommission.setCommission(amountCallback.getAmount2());
            // The amount goes out as its BigDecimal string; for example, 1500.00 is sent as
            // "1500.00".
            forCommission.requestCommission(serviceName, amount.toString());
        }
    }
}
