/*
 * Runs a card-entry form with number, expiry and CVV fields reached through a bottom-sheet
 * binding. The constructor sets which views are visible, attaches editor actions and text
 * watchers, records the current month and year, and subscribes three Rx text streams that report
 * to CardFieldsView whether every field holds text. While the user types, the expiry watcher
 * inserts the slash and moves focus to the CVV, and the number watcher switches the CVV length for
 * numbers starting with 34 or 37. validateExpiry stores expMonth and expYear, and buildPaymentAuth
 * reads them, so validation must run before a payment is built. NFC callbacks fill in the number
 * and expiry.
 */
package com.fenvario.wooppayapplication.module.card.field;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.OperationUtil;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.PaymentAuth;

import app.ui.binding.BottomSheetAttachCardBinding;

import app.nfc.NfcStateCallback;
import app.nfc.NfcWorker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CardFieldsService implements NfcStateCallback {

    private static final String TAG = "CardFieldsService";

    public static final int REQUEST_CODE = 324;

    private final FenvarioApp app;
    private final NfcWorker helper;

    private final CardFieldsView cardFieldsView;
    private final Activity activity;

    /**
     * When true, the attach checkbox is hidden, the info view is shown, and buildPaymentAuth
     * always sets the bind flag.
     */
    private final boolean isAttachCard;

    private BottomSheetAttachCardBinding binding;

    private final EditText cvvField;
    private final EditText expiryField;

    /**
     * Set when formatExpiry has appended a slash after the month, so a later two-character text is
     * taken as the user deleting that slash rather than typing a second digit.
     */
    boolean monthSlashAdded = false;

    /**
     * Set only by validateExpiry once it parses four digits, even if it then rejects the date;
     * zero until then, which makes buildPaymentAuth return null.
     */
    private int expMonth;
    private int expYear;

    /**
     * Captured once by initDate at construction: a four-digit year and a month from 1 to 12.
     */
    private int currentYear;
    private int currentMonth;

    /**
     * The order matters: the form is marked invalid first, the CVV and expiry fields are looked up
     * before any listener that uses them, and initDate runs before any validateExpiry call can
     * compare dates.
     */
    public CardFieldsService(Activity activity, boolean isAttachCard, CardFieldsView cardFieldsView, BottomSheetAttachCardBinding binding) {
        this.activity = activity;
        this.isAttachCard = isAttachCard;
        this.cardFieldsView = cardFieldsView;

        this.app = (FenvarioApp) activity.getApplication();
        this.binding = binding;

        cardFieldsView.setFormValid(false);

        cvvField  = binding.includeItemCardFields.cvvLayout.getTextInputEditText();
        expiryField = binding.includeItemCardFields.cardExpiryDateLayout.getTextInputEditText();

        helper = new NfcWorker(activity, app, this);

        setupVisibility();
        setupListeners();

        initDate();
        observeInputs();
    }


    /**
     * Next on the expiry keyboard moves focus to the CVV only when the CVV already holds at least
     * three characters; otherwise it returns false and the default action runs.
     */
    private boolean onExpiryEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT && cvvField.length() >= 3) {
            cvvField.setFocusable(true);
            cvvField.setEnabled(true);
            cvvField.requestFocus();
            expiryField.focusSearch(View.FOCUS_RIGHT);
            return true;
        }
        return false;
    }

    private boolean onNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            expiryField.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Done on the CVV keyboard clicks the proceed button, so submitting from the keyboard follows
     * the same path as tapping it.
     */
    private boolean onCvvEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.proceed.performClick();
            return true;
        }
        return false;
    }

    /**
     * A tap anywhere on the checkbox layout is forwarded as a click on the checkbox, so the whole
     * row toggles it.
     */
    private void onScanClick(View v) {
        binding.includeItemCardFields.checkboxAttachCard.performClick();
    }

    /**
     * The three flag arrays are shared by all three streams: each handler updates only its own
     * flag and then reports the AND of all three, so the form turns valid only when every field is
     * non-empty; contents are not checked here.
     */
    private void onCvvTextChanged(boolean[] card_cvv, boolean[] card_number, boolean[] card_expDate, CharSequence t) {
        markFilled(card_cvv, t);
        cardFieldsView.setFormValid(
                card_cvv[0] && card_number[0] && card_expDate[0]
        );
    }

    private void onNumberTextChanged(boolean[] card_number, boolean[] card_cvv, boolean[] card_expDate, CharSequence t) {
        markFilled(card_number, t);
        cardFieldsView.setFormValid(
                card_cvv[0] && card_number[0] && card_expDate[0]
        );
    }

    private void onExpiryTextChanged(boolean[] card_expDate, boolean[] card_cvv, boolean[] card_number, CharSequence t) {
        markFilled(card_expDate, t);
        cardFieldsView.setFormValid(
                card_cvv[0] && card_expDate[0] && card_number[0]
        );
    }



    /**
     * The limit is 4 for numbers starting with 34 or 37 and 3 otherwise. The CVV is cleared only
     * when the limit actually changes: typing "3" then "34" switches 3 to 4 and clears it, while
     * typing "345" after that leaves it alone.
     */
    private void updateCvvMaxLength(boolean amex) {
        if (amex) {
            if (binding.includeItemCardFields.cvvLayout.getMaxLength() != 4) {
                binding.includeItemCardFields.cvvLayout.setMaxLength(4);
                cvvField.setText("");
            }
        } else {
            if (binding.includeItemCardFields.cvvLayout.getMaxLength() != 3) {
                binding.includeItemCardFields.cvvLayout.setMaxLength(3);
                cvvField.setText("");
            }
        }
    }



    private void initDate() {
        Calendar now = Calendar.getInstance();
        currentYear = now.get(Calendar.YEAR);
        // Formatting with "MM" gives 1 to 12, whereas Calendar.MONTH is zero-based, which would
        // make the comparison in validateExpiry off by one.
        currentMonth = Integer.parseInt(new SimpleDateFormat("MM").format(now.getTime()));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {

        binding.includeItemCardFields.cardNumberLayout.setTrailingIconState(TextFieldComponent.STATE_LOCKED);

        expiryField.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // formatExpiry calls setText on this same field, which runs this watcher again
                // with the new text. Parsing a non-digit such as "1a" throws
                // NumberFormatException, which lands in the catch below.
                try {
                    formatExpiry(s);

                    // Four digits once the slash is removed, e.g. "08/27" gives "0827", means the
                    // date is complete. The keyboard is shown 200 ms later, posted on the CVV
                    // field.
                    if (expiryField.getText() != null &&
                            expiryField.getText().toString().replace("/", "").length() == 4) {
                        cvvField.requestFocus();

                        cvvField.postDelayed(() -> {
                            showKeyboard();
                        },200);
                    }
                } catch (NumberFormatException e) {
                    s.clear();
                    binding.includeItemCardFields.cardExpiryDateLayout.setError(
                            activity.getString(R.string.not_valid_data));
                }
            }

            private void showKeyboard() {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(cvvField, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        expiryField.setOnEditorActionListener(this::onExpiryEditorAction);
        binding.includeItemCardFields.cardNumberLayout.getTextInputEditText().setOnEditorActionListener(this::onNumberEditorAction);
        cvvField.setOnEditorActionListener(this::onCvvEditorAction);

        binding.includeItemCardFields.cardNumberLayout.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Checked on every edit, so the CVV limit follows the prefix as the number is
                // typed, pasted or filled by a scan.
                boolean amex = s.toString().startsWith("34")
                        || s.toString().startsWith("37");

                updateCvvMaxLength(amex);
            }
        });
    }

    /**
     * Attach-card mode hides the checkbox row and the required-specifics view and shows the info
     * view; the click forwarding is attached only when the checkbox row is visible.
     */
    private void setupVisibility() {
        binding.includeItemCardFields.checkboxAttachCardLayout.setVisibility(isAttachCard ? View.GONE : View.VISIBLE);
        binding.includeItemCardFields.cardOpenForTransactionInfo.setVisibility(isAttachCard ? View.VISIBLE : View.GONE);
        binding.includeItemCardFields.requiredSpecificsCard.setVisibility(isAttachCard ? View.GONE : View.VISIBLE);

        if (!isAttachCard) {
            binding.includeItemCardFields.checkboxAttachCardLayout.setOnClickListener(this::onScanClick);
        }
    }

    private void observeInputs() {

        // One-element arrays are used because lambdas can capture only effectively final locals;
        // the arrays let each stream change its own flag while the others read it.
        boolean[] card_number = {false};
        boolean[] card_cvv = {false};
        boolean[] card_expDate = {false};

        RxTextView.textChanges(binding.includeItemCardFields.cvvLayout.getTextInputEditText())
                .subscribe(t -> {
                    onCvvTextChanged(card_cvv, card_number, card_expDate, t);
                });

        RxTextView.textChanges(binding.includeItemCardFields.cardNumberLayout.getTextInputEditText())
                .subscribe(t -> {
                    onNumberTextChanged(card_number, card_cvv, card_expDate, t);
                });

        RxTextView.textChanges(binding.includeItemCardFields.cardExpiryDateLayout.getTextInputEditText())
                .subscribe(t -> {
                    onExpiryTextChanged(card_expDate, card_cvv, card_number, t);
                });
    }

    /**
     * The parameter is reused for all three flags, not just the CVV; null text counts as empty.
     */
    private void markFilled(final  boolean[] card_cvv, CharSequence t) {
        card_cvv[0] = t != null && !t.toString().isEmpty();
    }

    /**
     * Text that already parses as MM/yy is left alone; only text that fails to parse reaches the
     * cases below, and text of length 3 or more that fails falls through all of them unchanged.
     */
    private void formatExpiry(Editable s) {
        if (s == null) return;

        String input = s.toString();

        DateFormat df = new SimpleDateFormat("MM/yy", Locale.ENGLISH);
        Calendar date = Calendar.getInstance();

        try {

            date.setTime(df.parse(input));

        } catch (ParseException pe) {

            // The user deleted the slash from "MM/", so the second month digit goes too, e.g.
            // "12/" becomes "12" and then "1". A value above 12 clears the field and shows the
            // month error.
            if (s.length() == 2 && monthSlashAdded) {
                monthSlashAdded = false;

                int month = Integer.parseInt(input);

                if (month <= 12) {
                    expiryField.setText(
                            expiryField.getText().toString().substring(0, 1)
                    );
                    expiryField.setSelection(
                            expiryField.getText().toString().length()
                    );
                } else {
                    s.clear();
                    expiryField.setText("");
                    expiryField.setSelection(
                            expiryField.getText().toString().length()
                    );
                    binding.includeItemCardFields.cardExpiryDateLayout.setError(
                            activity.getString(R.string.field_month_not_valid)
                    );
                }
            }

            else if (s.length() == 2 && !monthSlashAdded) {
                // Two digits typed with no slash yet: a month of 12 or less gets a slash, e.g.
                // "07" becomes "07/", and that re-entry has length 3, so it falls through. A month
                // above 12 clears the field.
                monthSlashAdded = true;

                int month = Integer.parseInt(input);

                if (month <= 12) {
                    expiryField.setText(expiryField.getText().toString() + "/");
                    expiryField.setSelection(
                            expiryField.getText().toString().length()
                    );
                } else if (month > 12) {
                    expiryField.setText("");
                    expiryField.setSelection(
                            expiryField.getText().toString().length()
                    );
                    s.clear();
                }
            }

            else if (s.length() == 1) {
                // A single digit from 2 to 9 cannot begin a two-digit month, so it is padded, e.g.
                // "5" becomes "05/", and the flag is set so that deleting the slash later gives
                // "0". Digits 0 and 1 wait for a second digit.
                int month = Integer.parseInt(input);

                if (month > 1 && month < 12) {
                    monthSlashAdded = true;
                    expiryField.setText(
                            "0" + expiryField.getText().toString() + "/"
                    );
                    expiryField.setSelection(
                            expiryField.getText().toString().length()
                    );
                }
            }
        }
    }

    /**
     * Returns true when the field is unusable, so callers return false on true. A missing view or
     * text shows a toast on the UI thread and sets no field error; text that is only whitespace
     * gets the empty-field error.
     */
    private boolean validateNotEmpty(EditText editText, TextFieldComponent layout) {
        if (editText == null || editText.getText() == null) {
            activity.runOnUiThread(this::showChangeFailed);
            return true;
        }

        if (editText.getText().toString().trim().isEmpty()) {
            layout.setError(activity.getString(R.string.field_can_not_be_empty));
            return true;
        }

        return false;
    }

    private void clearFields() {
        cvvField.setText("");
        expiryField.setText("");
        binding.includeItemCardFields.cardNumberLayout.getTextInputEditText().setText("");
    }

    private void showChangeFailed() {
        Toast.makeText(activity,
                        activity.getString(R.string.change_failed),
                        Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * The slash is removed and exactly four digits are needed, with the year given a "20" prefix,
     * so "27" becomes 2027. With a current date of June 2025: "07/25" passes, "05/25" gets the
     * month error, "03/24" gets the year error, and "13/30" gets the month error.
     */
    public boolean validateExpiry() {
        if (validateNotEmpty(expiryField, binding.includeItemCardFields.cardExpiryDateLayout)) return false;

        String date = expiryField.getText().toString().replace("/", "");

        if (date.length() == 4) {

            try {
                expMonth = Integer.parseInt(date.substring(0, 2));
                expYear = Integer.parseInt("20" + date.substring(2, 4));

                if (expMonth > 0 && expMonth <= 12 &&
                        (expYear > currentYear ||
                                (expYear == currentYear && expMonth >= currentMonth))) {
                    return true;
                } else if (expYear < currentYear) {
                    binding.includeItemCardFields.cardExpiryDateLayout.setError(
                            activity.getString(R.string.field_year_not_valid));
                    return false;
                } else {
                    binding.includeItemCardFields.cardExpiryDateLayout.setError(
                            activity.getString(R.string.field_month_not_valid));
                    return false;
                }

            } catch (NumberFormatException e) {
                new StringBuilder()
                        .append("authCard: NumberFormatException ")
                        .append(e);

                binding.includeItemCardFields.cardExpiryDateLayout.setError(
                        activity.getString(R.string.not_valid_data));
                return false;
            }
        }

        // Reached when the text minus slashes is not four characters long, e.g. "1/2".
        binding.includeItemCardFields.cardExpiryDateLayout.setError(
                activity.getString(R.string.not_valid_data));
        return false;
    }

    public boolean validateNumber() {
        if (validateNotEmpty(binding.includeItemCardFields.cardNumberLayout.getTextInputEditText(), binding.includeItemCardFields.cardNumberLayout)) return false;

        // Uses the layout's raw text instead of the edit text; the checks below run in order and
        // stop at the first failure, each setting the same not-valid error.
        String number = binding.includeItemCardFields.cardNumberLayout.getRawText();

        // The raw number must be at least 16 digits (15 when it starts with 34 or 37) and start
        // with 4, 5 or 3 before the checksum check runs.
        boolean amex15 = number.length() == 15
                && (number.startsWith("34") || number.startsWith("37"));
        if (number.length() < 16 && !amex15) {
            binding.includeItemCardFields.cardNumberLayout.setError(activity.getString(R.string.not_valid_data));
            return false;
        }

        String firstSymbol = number.substring(0, 1);

        if (!(firstSymbol.equals("4") || firstSymbol.equals("5") || firstSymbol.equals("3"))) {
            binding.includeItemCardFields.cardNumberLayout.setError(activity.getString(R.string.not_valid_data));
            return false;
        }

        if (!OperationUtil.isValidCardNumber(number)) {
            binding.includeItemCardFields.cardNumberLayout.setError(activity.getString(R.string.not_valid_data));
            return false;
        }

        return true;
    }

    public boolean validateCvv() {
        if (validateNotEmpty(cvvField, binding.includeItemCardFields.cvvLayout)) return false;

        // Only a minimum of three characters is checked; the upper limit comes from the max length
        // that updateCvvMaxLength sets.
        if (cvvField.getText().toString().length() < 3) {
            binding.includeItemCardFields.cvvLayout.setError(
                    activity.getString(R.string.field_cvv_must_be_3_digits));
            return false;
        }

        return true;
    }

    public boolean isFormValid() {
        // All three validations run so every field shows its error
        boolean expiryValid = validateExpiry();
        boolean numberValid = validateNumber();
        boolean cvvValid = validateCvv();
        return expiryValid &&
                numberValid &&
                cvvValid;
    }

    @Override
    public void onNfcAvailabilityChanged(boolean isSupport) {
        binding.includeItemCardFields.cardNumberLayout.setFirstTrailingIcon(
                ResourcesCompat.getDrawable(
                        activity.getResources(),
                        R.drawable.ic_nfc,
                        null)
        );

        binding.includeItemCardFields.cardNumberLayout.setDrawableColor(isSupport);
    }

    @Override
    public void onCardScanned(String cardNumber, String cardExp) {
        binding.includeItemCardFields.cardNumberLayout.getTextInputEditText().setText(cardNumber);
        expiryField.setText(cardExp);

        binding.includeItemCardFields.cardNumberLayout.getTextInputEditText().clearFocus();
        expiryField.clearFocus();

        cvvField.requestFocus();
    }

    /**
     * Posts the clearing to the UI thread so callers on other threads can use it; the cleared text
     * runs through the streams and marks the form invalid.
     */
    public void clearFieldsAsync() {
        activity.runOnUiThread(this::clearFields);
    }

    /**
     * Returns null if the CVV or number is empty or validateExpiry has not yet parsed an expiry;
     * it does not rerun the number or CVV checks, so call isFormValid first. In attach-card mode
     * the bind flag is true whatever the checkbox state.
     */
    public PaymentAuth buildPaymentAuth() {

        if (validateNotEmpty(cvvField, binding.includeItemCardFields.cvvLayout) ||
                validateNotEmpty(binding.includeItemCardFields.cardNumberLayout.getTextInputEditText(), binding.includeItemCardFields.cardNumberLayout) ||
                expMonth == 0 ||
                expYear == 0) {
            return null;
        }

        PaymentAuth paymentAuth = new PaymentAuth();
        paymentAuth.setCvv(cvvField.getText().toString());
        paymentAuth.setCardName("Example Card");
        paymentAuth.setCardNumber(binding.includeItemCardFields.cardNumberLayout.getRawText());
        paymentAuth.setExpMonth(String.valueOf(expMonth));
        paymentAuth.setExpYear(String.valueOf(expYear));
        paymentAuth.setBindCard(isAttachCard || binding.includeItemCardFields.checkboxAttachCard.isChecked());

        return paymentAuth;
    }

    /**
     * Returns the NfcWorker built in the constructor with this object as its callback.
     */
    public NfcWorker getHelper() {
        return helper;
    }
}
