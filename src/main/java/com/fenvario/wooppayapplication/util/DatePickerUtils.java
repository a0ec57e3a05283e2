/*
 * Attaches Material date pickers to text fields and provides date parsing and formatting helpers.
 * setupDatePicker builds one picker per field, opens it on focus or click, and writes the chosen
 * day back through validateAndSetDate, which rejects days at or after an optional end date.
 * isDateInRange checks typed text against optional bounds. The other helpers build a new
 * SimpleDateFormat on each call and report a parse failure as an empty string, null or the current
 * moment, depending on the method.
 */
package com.fenvario.wooppayapplication.util;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DatePickerUtils {

    /**
     * Limits the calendar to days up to endDate and opens it on that month. endDate is also passed
     * on, so validateAndSetDate still rejects a pick equal to it.
     */
    public static void setupDatePickerWithMaxDate(AppCompatActivity activity, TextFieldComponent textField, String format, long endDate, String errorText) {
         CalendarConstraints calendarConstraints = new CalendarConstraints.Builder()
                .setEnd(endDate)
                .setOpenAt(endDate)
                .build();
         setupDatePicker(activity, textField, format, calendarConstraints, endDate, errorText);
    }

    /**
     * Returns false and sets a field error only when the text parses and falls outside a given
     * bound. Unparsable text is logged and counts as in range, and null bounds are skipped.
     */
    public static boolean isDateInRange(Activity activity, TextFieldComponent dateEditText, String format, Date startDate, Date endDate) {
        try {
            Date date = new SimpleDateFormat(format, new Locale("ru")).parse(dateEditText.getRawText());
            if (startDate != null && date.before(startDate)) {
                dateEditText.setError(activity.getResources().getString(R.string.date_error));
                return false;
            }
            if (endDate != null && date.after(endDate)) {
                dateEditText.setError(activity.getResources().getString(R.string.date_error_age));
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void setupDatePickerWithoutLimits(final AppCompatActivity activity, final TextFieldComponent textFieldComponent, final String format, String errorText) {
        setupDatePicker(activity, textFieldComponent, format, null, null, errorText);
    }

    /**
     * Each call builds a new picker and replaces the field's focus and click listeners. Null
     * constraints, as passed by setupDatePickerWithoutLimits, leave every day selectable.
     */
    public static void setupDatePicker(final AppCompatActivity activity, final TextFieldComponent textFieldComponent, final String format, CalendarConstraints calendarConstraints, Long endDate, String errorText) {
        // Sets the process-wide default locale to ru_RU, which also affects every later
        // SimpleDateFormat that uses the default locale, including the helpers below.
        Locale.setDefault(new Locale("ru", "RU"));
        final MaterialDatePicker datePicker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(calendarConstraints)
                .setTitleText(textFieldComponent.getTextInputEditText().getHint())
                .build();
        // The picker reports its selection as UTC-midnight milliseconds, which are compared with
        // endDate and formatted by formatTimestamp.
        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) date -> validateAndSetDate(endDate, textFieldComponent, format, errorText, date));
        // Focus and clicks both open the picker, so one tap that focuses and clicks the field can
        // try to show it twice. showPicker guards against that.
        textFieldComponent.getTextInputEditText().setOnFocusChangeListener((view, hasFocus) -> onDateFieldFocusChanged(activity, datePicker, view, hasFocus));
        textFieldComponent.getTextInputLayout().setOnClickListener(view -> onInputLayoutClick(activity, datePicker, view));
        textFieldComponent.getTextInputEditText().setOnClickListener(view -> onEditTextClick(activity, datePicker, view));
    }

    public static String formatTimestamp(long timestamp, String format) {
        return new SimpleDateFormat(format).format(new Date(timestamp));
    }

    /**
     * Offsets by calendar days from now. For example, dayOffset -30 from the 31st of any month
     * gives the 1st of that same month.
     */
    public static String formatDateOffset(String dateFormat, int dayOffset) {
        final Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        final Date dateTimestamp = new Date(calendar.getTimeInMillis());
        return simpleDateFormat.format(dateTimestamp);
    }

    public static String formatMonthAgo(String dateFormat) {
        return formatDateOffset(dateFormat, -30);
    }

    /**
     * Counts back 365 days, so when the past year contains 29 February the result is one day later
     * than the same calendar date last year.
     */
    public static String formatYearAgo(String dateFormat) {
        return formatDateOffset(dateFormat, -365);
    }

    public static String formatWeekAgo(String dateFormat) {
        return formatDateOffset(dateFormat, -7);
    }

    public static String getCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    /**
     * Parses in Asia/Almaty time but formats in the device's default zone. Unparsable input
     * returns an empty string.
     */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        String newDate = "";
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromFormat);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
        Date newFormat = null;
        try {
            newFormat = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (newFormat != null) {
            newDate = new SimpleDateFormat(toFormat).format(newFormat);
        }
        return newDate;
    }

    /**
     * Returns null when the text does not match fromFormat.
     */
    public static Date parseDate(String date, String fromFormat) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromFormat);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Almaty"));
        Date newFormat = null;
        try {
            newFormat = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newFormat;
    }

    /**
     * Falls back to the current moment when parsing fails, so a caller cannot tell bad input from
     * today.
     */
    public static Date parseDateOrToday(String paramsDate, String patternDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date parsedDate = new Date();
        simpleDateFormat.applyPattern(patternDate);
        try {
            parsedDate = simpleDateFormat.parse(paramsDate);
        } catch (ParseException ignored) {
        }
        return parsedDate;
    }

    public static String getCurrentDate(String dateFormat) {
        final Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        final Date dateTimestamp = new Date(calendar.getTimeInMillis());
        return simpleDateFormat.format(dateTimestamp);
    }

    /**
     * The comparison is >=, so picking exactly endDate clears the text and shows errorText. Any
     * earlier day is formatted into the field and clears the error.
     */
    private static void validateAndSetDate(Long endDate, TextFieldComponent textFieldComponent, String format, String errorText, Long date) {
        if (endDate != null && date >= endDate) {
            textFieldComponent.getTextInputEditText().setText(null);
            textFieldComponent.setError(errorText);
        } else {
            textFieldComponent.getTextInputEditText().setText(formatTimestamp(date, format));
            textFieldComponent.setError(null);
        }
    }

    private static void onEditTextClick(AppCompatActivity activity, MaterialDatePicker datePicker, View view) {
        KeyboardUtils.hideKeyboard(activity);
        showPicker(activity, datePicker);
    }

    private static void onInputLayoutClick(AppCompatActivity activity, MaterialDatePicker datePicker, View view) {
        KeyboardUtils.hideKeyboard(activity);
        showPicker(activity, datePicker);
    }

    private static void onDateFieldFocusChanged(AppCompatActivity activity, MaterialDatePicker datePicker, View view, boolean b) {
        if (b) {
            showPicker(activity, datePicker);
        }
    }

    /**
     * MaterialDatePicker is a DialogFragment. isAdded skips a second show while the picker is
     * already attached, which would otherwise throw an IllegalStateException.
     */
    private static void showPicker(AppCompatActivity activity, MaterialDatePicker materialDatePicker) {
        if (materialDatePicker.isAdded()) {
            return;
        }
        materialDatePicker.show(activity.getSupportFragmentManager(), "dialog");
    }




}
