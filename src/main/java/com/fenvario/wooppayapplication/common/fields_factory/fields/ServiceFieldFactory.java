/*
 * Builds the text input component for one service field. The edit text gets its id and hint from
 * the field. Amount fields get amount binding and a decimal filter. When the field has a mask, it
 * is normalised and applied. A date-shaped mask also wires focus and click handlers that open a
 * date picker. The chosen date is written back as text, and one Calendar per field remembers it
 * between openings.
 */
package com.fenvario.wooppayapplication.common.fields_factory.fields;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.service.ServiceField;
import app.input.DecimalDigitsFilter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ServiceFieldFactory {

    public static TextFieldComponent createFieldComponent(final Context context, ServiceField field, boolean isLightComponent) {
        TextFieldComponent textFieldComponent = new TextFieldComponent(context);
        // The numeric field id becomes the view id, which the presenters later pass to
        // FieldValidator.hasError together with the field list to validate this input.
        textFieldComponent.getTextInputEditText().setId(field.getId().intValue());
        textFieldComponent.getTextInputLayout().setHint(String.valueOf(field.getTitle()));
        // A field counts as an amount if either its type or its name is "amount".
        if ("amount".equals(field.getType()) || "amount".equals(field.getName())) {
            textFieldComponent.setAmountBinder();

            // setFilters replaces the whole filter array, so at this point the decimal filter is
            // the only input filter on the edit text.
            textFieldComponent.getTextInputEditText().setFilters(
                    new InputFilter[]{
                            new DecimalDigitsFilter(2)
                    });
        }
        EditText view;
        // A null or empty mask means a plain edit text, with no masking, numeric keyboard or date
        // picker.
        if (field.getMask() != null && !field.getMask().equals("")) {
            view = applyMask(field, textFieldComponent);

            // The date check runs on the raw mask, before applyMask strips backslashes, because
            // its pattern expects them. For example, "99\.99\.9999" matches.
            if (isDateMask(field.getMask())) {
                // One Calendar per field, starting at the current time, is shared by the date
                // listener and both dialog launchers. Each new dialog therefore opens on the last
                // chosen date.
                final Calendar myCalendar = Calendar.getInstance();

                final DatePickerDialog.OnDateSetListener date = (view1, year, monthOfYear, dayOfMonth) ->
                        updateDateFields(myCalendar, view, view1, year, monthOfYear, dayOfMonth);

                // Focus opens the picker when the field gains focus. The click handler covers taps
                // on a field that already has focus, where no focus change fires.
                view.setOnFocusChangeListener((view1, hasFocus) -> showDialogOnFocus(context, date, myCalendar, view1, hasFocus));

                view.setOnClickListener(view1 -> showDatePickerOnClick(context, date, myCalendar, view1));
            }

        } else {
            view = textFieldComponent.getTextInputEditText();
        }

        // The field name is stored as the view tag, next to the numeric id.
        view.setTag(field.getName());
        view.setSingleLine();
        // A null value is replaced with "" on the model object itself, not just for display.
        if (field.getValue() == null) {
            field.setValue("");
        }

        view.setText(field.getValue());
        textFieldComponent.setTextColor(isLightComponent);

        return  textFieldComponent;
    }

    /**
     * Normalises the mask by removing spaces and backslashes and turning each 9 into #. For
     * example, "99\.99\.9999" becomes "##.##.####". setRawInputType shows a numeric keyboard
     * without changing how the text is treated. The watcher clears any validation error as soon as
     * the user edits the field.
     */
    private static EditText applyMask(ServiceField location, final TextFieldComponent textFieldComponent) {
        textFieldComponent.setMask(location.getMask().replaceAll(" ", "").replaceAll("\\\\", "")
                .replaceAll("9", "#"));

        textFieldComponent.getTextInputEditText().setRawInputType(InputType.TYPE_CLASS_NUMBER);
        textFieldComponent.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textFieldComponent.setError(null);
            }
        });

        return textFieldComponent.getTextInputEditText();
    }

    /**
     * DatePicker months are zero-based, which is the same as Calendar.MONTH, so the values are
     * stored unchanged before the text is reformatted.
     */
    private static void updateDateFields(Calendar myCalendar, EditText view, DatePicker view1, int year, int monthOfYear, int dayOfMonth) {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDateText(view, myCalendar);
    }

    /**
     * Only gaining focus opens the dialog; losing focus does nothing.
     */
    private static void showDialogOnFocus(Context context, DatePickerDialog.OnDateSetListener date, Calendar myCalendar, View view1, boolean hasFocus) {
        if (hasFocus) {
            new DatePickerDialog(context, date,
                    myCalendar.get(Calendar.YEAR),
                    myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    private static void showDatePickerOnClick(Context context, DatePickerDialog.OnDateSetListener date, Calendar myCalendar, View view1) {
        new DatePickerDialog(context, date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private static boolean isCardNumber(String input) {
        String patternStr = "\\d{4}-\\d{4}-\\d{4}-\\d{4}";
        Pattern pattern = Pattern.compile(patternStr);

        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * In regex form this reads: two digits, a backslash, any character, two digits, a backslash,
     * any character, then two to four digits.
     */
    private static boolean isDateMask(String input) {
        String patternStr = "\\d{2}\\\\.\\d{2}\\\\.\\d{2,4}";
        Pattern pattern = Pattern.compile(patternStr);

        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Writes a two-digit day, two-digit month and four-digit year with no separators. Locale.US
     * keeps the digits ASCII whatever the device locale.
     */
    private static void setDateText(EditText editText, Calendar myCalendar) {
        String myFormat = "ddMMyyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        editText.setText(sdf.format(myCalendar.getTime()));
    }


}
