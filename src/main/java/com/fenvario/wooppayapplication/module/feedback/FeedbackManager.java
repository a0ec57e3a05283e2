/*
 * Decides when to offer the feedback dialog for one kind of operation. It keeps a counter, a skip
 * count, a sent flag and a date in PreferenceStore under keys chosen by FeedbackType, so each type
 * is tracked separately. Each shouldShowFeedback call first clears the state when the stored date
 * is 120 or more days old. It then returns false if feedback was already sent; otherwise it counts
 * the event and compares the counts with the thresholds. Callers report the outcome through
 * recordSkip or recordSent, which reset the counter and move the thresholds.
 */
package com.fenvario.wooppayapplication.module.feedback;

import android.text.TextUtils;

import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.util.DatePickerUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FeedbackManager {
    private static final String REPLENISHMENT_COUNT_KEY = "REPLENISHMENT_COUNT";
    private static final String REPLENISHMENT_SKIP_KEY = "USER_SKIP_REPLENISHMENT_FEEDBACK";
    private static final String REPLENISHMENT_SEND_KEY = "USER_SEND_REPLENISHMENT_FEEDBACK";
    private static final String REPLENISHMENT_SEND_DATE_KEY = "USER_SEND_REPLENISHMENT_FEEDBACK_DATE";

    private static final String PAYMENT_COUNT_KEY = "PAYMENT_COUNT";
    private static final String PAYMENT_SKIP_KEY = "USER_SKIP_PAYMENT_FEEDBACK";
    private static final String PAYMENT_SEND_KEY = "USER_SEND_PAYMENT_FEEDBACK";
    private static final String PAYMENT_SEND_DATE_KEY = "USER_SEND_PAYMENT_FEEDBACK_DATE";

    /**
     * Persistent store, so two managers of the same type read and write the same keys.
     */
    private final PreferenceStore sharedPrefs;
    private final FeedbackType type;

    /**
     * This manager provides info when to show feedback dialog
     */
    public FeedbackManager(PreferenceStore sharedPrefManager, FeedbackType type) {
        this.sharedPrefs = sharedPrefManager;
        this.type = type;
    }

    /**
     * Checks whether the last sending date is at least 120 days old.
     * Stores the current date if it was never set
     */
    private boolean isSendDateExpired() {
        String data = sharedPrefs.getString(FeedbackType.getDateKey(type));
        // The very first call stores today's date and reports not expired, so the 120-day window
        // starts at the first check even if nothing was ever sent.
        if (TextUtils.isEmpty(data)) {
            String currentDate = DatePickerUtils.getCurrentDateTime();
            currentDate = DatePickerUtils.convertDateFormat(
                    currentDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "yyyy-MM-dd"
            );
            sharedPrefs.putString(FeedbackType.getDateKey(type), currentDate);
            return false;
        }

        // Both dates are reduced to yyyy-MM-dd, so the difference counts whole calendar days and
        // the time of day is ignored.
        String currentDate = DatePickerUtils.getCurrentDateTime();
        currentDate = DatePickerUtils.convertDateFormat(
                currentDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
        );

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate;
        Date date;

        try {
            todayDate = formatter.parse(currentDate);
            date = formatter.parse(data);

            // DAYS.convert truncates, so a gap of 119 full days gives false and 120 gives true.
            long diff = todayDate.getTime() - date.getTime();
            if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) >= 120L) {
                return true;
            }
        } catch (Exception e) {
            // A stored value that does not parse is printed and treated as not expired.
            e.printStackTrace();
        }
        return false;
    }

    private void resetCount() {
        sharedPrefs.putInt(FeedbackType.getCountKey(type), 0);
    }

    private void resetSkipCount() {
        sharedPrefs.putInt(FeedbackType.getSkipKey(type), 0);
    }

    private void clearSent() {
        sharedPrefs.putBoolean(FeedbackType.getSendKey(type), false);
    }

    public boolean shouldShowFeedback() {
        if (isSendDateExpired()) {
            resetSkipCount();
            resetCount();
            clearSent();
        }

        // Once feedback is sent, nothing is counted while the flag stays set.
        if (sharedPrefs.getBoolean(FeedbackType.getSendKey(type))) {
            return false;
        }

        // The count grows before the check, so on a fresh state the fifth call is the first to
        // return true.
        incrementCount();

        return isThresholdReached();
    }

    public FeedbackType getType() {
        return type;
    }

    /**
     * Public, so callers can count an event without asking whether to show the dialog.
     */
    public void incrementCount() {
        final int currentCount = sharedPrefs.getInt(FeedbackType.getCountKey(type)) + 1;
        sharedPrefs.putInt(FeedbackType.getCountKey(type), currentCount);
    }

    public boolean isThresholdReached() {
        if (sharedPrefs.getBoolean(FeedbackType.getSendKey(type))) {
            return false;
        }

        final int skipCount = sharedPrefs.getInt(FeedbackType.getSkipKey(type));
        final int count = sharedPrefs.getInt(FeedbackType.getCountKey(type));

        // With no skips the dialog shows from a count of 5. After one skip, which also zeroes the
        // count, it shows again from a count of 10. With two or more skips this returns false
        // whatever the count.
        if (skipCount == 0 && count >= 5) {
            return true;
        }

        if (skipCount == 1 && count >= 10) {
            return true;
        }

        return false;
    }

    /**
     * Raising the skip count and zeroing the counter means the next prompt needs a fresh run of
     * events against the higher threshold.
     */
    public void recordSkip() {
        final int skipCount = sharedPrefs.getInt(FeedbackType.getSkipKey(type)) + 1;
        sharedPrefs.putInt(FeedbackType.getSkipKey(type), skipCount);

        resetCount();
    }

    public void recordSent() {
        sharedPrefs.putBoolean(FeedbackType.getSendKey(type), true);

        // The date written here starts the 120-day period that isSendDateExpired measures.
        String currentDate = DatePickerUtils.getCurrentDateTime();
        /*
            Converting to the format of the comparison
         */
        currentDate = DatePickerUtils.convertDateFormat(
                currentDate,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd"
        );
        sharedPrefs.putString(FeedbackType.getDateKey(type), currentDate);

        resetCount();
        resetSkipCount();
    }

    /**
     * Each constant maps to its own four preference keys, passed in the order count, skip, send,
     * date to match the constructor.
     */
    public enum FeedbackType {
        REPLENISHMENT(REPLENISHMENT_COUNT_KEY, REPLENISHMENT_SKIP_KEY, REPLENISHMENT_SEND_KEY, REPLENISHMENT_SEND_DATE_KEY),
        PAYMENT(PAYMENT_COUNT_KEY, PAYMENT_SKIP_KEY, PAYMENT_SEND_KEY, PAYMENT_SEND_DATE_KEY);

        private final String dateKey;
        private final String countKey;
        private final String skipKey;
        private final String sendKey;

        FeedbackType(String countKey, String skipKey, String sendKey, String dateKey) {
            this.countKey = countKey;
            this.skipKey = skipKey;
            this.sendKey = sendKey;
            this.dateKey = dateKey;
        }

        static String getDateKey(FeedbackType type) {
            return type.dateKey;
        }

        static String getCountKey(FeedbackType type) {
            return type.countKey;
        }

        static String getSendKey(FeedbackType type) {
            return type.sendKey;
        }

        static String getSkipKey(FeedbackType type) {
            return type.skipKey;
        }
    }
}
