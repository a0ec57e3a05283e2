/*
 * Static helpers that wire identification form fields to a submit button or to completion
 * callbacks, and that turn text fields into triggers for Spinner dropdowns. The binding methods
 * attach a text watcher to every field, and each watcher re-runs the empty and error checks over
 * the whole array, so the result reflects all fields and not only the one being edited. Dropdown
 * binding sends clicks, focus and trailing-icon taps on a field to its Spinner, and the Spinner's
 * selection writes its label back into the field. Text watchers accumulate, so binding the same
 * fields twice adds a second watcher to each field.
 */
package com.fenvario.wooppayapplication.module.identification;

import android.app.Activity;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.identification.document.CountryListView;
import com.fenvario.wooppayapplication.util.KeyboardUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Общие утилиты для проверки полей формы и привязки выпадающих списков.
 */
public class IdentificationFormHelper {

    /**
     * Устанавливает focusable для каждого TextFieldComponent.
     */
    public static void setAllFieldsEditable(TextFieldComponent[] fields, boolean isEditable) {
        Arrays.stream(fields).forEach(field -> {
            setFieldEditable(isEditable, field);
        });
    }

    /**
     * Обновляет состояние кнопки согласно полям и checkedId.
     */
    static void refreshButtonState(TextFieldComponent[] textFields, MaterialButton button, RadioGroup radioGroup) {
        // Package-visible entry point, also called by every text watcher that addFieldWatcher
        // installs.
        setButtonEnabledByFields(textFields, button, radioGroup);
    }

    /**
     * Вешает на поля слушатели, которые включают кнопку, когда все поля заполнены без ошибок.
     */
    public static void bindButton(TextFieldComponent[] textFields, MaterialButton button) {
        // A null group means only the fields decide the button state.
        bindButtonWithGroup(textFields, button, null);
    }

    public static void bindButtonWithGroup(TextFieldComponent[] fields, MaterialButton button, RadioGroup radioGroup) {
        // Each field gets its own watcher, but every watcher checks the full array, so editing any
        // field re-evaluates all of them.
        Arrays.stream(fields).forEach(field -> addFieldWatcher(fields, button, radioGroup, field));

        // setOnCheckedChangeListener replaces any listener already on the group, unlike the text
        // watchers above, which are added alongside existing ones.
        if (radioGroup != null) {
            radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                    onGroupChecked(fields, button, radioGroup, group, checkedId));
        }
    }

    public static void bindCompletion(TextFieldComponent[] fields, Runnable onComplete) {
        // With a null incomplete callback, nothing runs while the form is still incomplete.
        bindCompletionCallbacks(fields, onComplete, null);
    }

    public static void bindCompletionCallbacks(TextFieldComponent[] fields, Runnable onComplete, Runnable onIncomplete) {
        // onComplete runs on every text change while the form is complete, not only when it first
        // becomes complete; for example, typing three more characters into a filled form runs it
        // three times.
        Arrays.stream(fields).forEach(field -> addCompletionWatcher(fields, onComplete, onIncomplete, field));
    }

    public static boolean isAllFilled(TextFieldComponent[] fields) {
        // A field counts as filled when its text is non-empty and hasError() is false; an empty
        // array yields true, because neither anyMatch finds a match.
        return !hasEmptyField(fields) && !hasInvalidField(fields);
    }

    public static Date parseDefaultDate(TextFieldComponent dateField) {
        // Day-first dotted pattern: for example, "05.03.1990" parses to 5 March 1990.
        return parseDate(dateField, "dd.MM.yyyy");
    }

    public static Date parseDate(TextFieldComponent dateField, String format) {
        try {
            // A new formatter is built on each call; SimpleDateFormat is lenient by default, so an
            // out-of-range day such as 32.01.2000 rolls over to 1 February 2000 instead of
            // failing.
            return new SimpleDateFormat(format, new Locale("ru")).parse(dateField.getRawText());
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text returns null instead of throwing, so callers must check the result
            // for null.
            return null;
        }
    }

    public static boolean hasEmptyField(TextFieldComponent[] fields) {
        AtomicBoolean emptyFlag = new AtomicBoolean(false);

        // True as soon as one field's text is empty.
        if (Arrays.stream(fields).anyMatch(IdentificationFormHelper::isFieldEmpty)) {
            emptyFlag.set(true);
        }

        return emptyFlag.get();
    }

    public static boolean hasInvalidField(TextFieldComponent[] fields) {
        AtomicBoolean invalidFlag = new AtomicBoolean(false);

        // Relies on each component's own error state; nothing in this helper sets or clears those
        // errors.
        if (Arrays.stream(fields).anyMatch(TextFieldComponent::hasError)) {
            invalidFlag.set(true);
        }

        return invalidFlag.get();
    }

    public static void bindCitizenshipDropdown(Activity activity, CountryListView countryListView,
                                               TextFieldComponent citizenshipField,
                                               Spinner citizenshipSpinner) {
        // The null document arguments make bindDropdowns skip the document spinner and wire only
        // citizenship.
        bindDropdowns(activity, countryListView, null, null, citizenshipField, citizenshipSpinner);
    }

    /**
     * Привязывает dropdown'ы для документа и гражданства.
     */
    public static void bindDropdowns(Activity activity,
                                     CountryListView countryListView,
                                     TextFieldComponent documentField,
                                     Spinner documentSpinner,
                                     TextFieldComponent citizenshipField,
                                     Spinner citizenshipSpinner) {

        // Document wiring is optional, but the citizenship field and spinner below are
        // dereferenced without checks, so they must be non-null.
        if (documentField != null && documentSpinner != null) {
            bindDocumentDropdown(activity, documentField, documentSpinner);
        }

        // Unlike the document field, a click on the citizenship field opens its spinner without
        // hiding the keyboard, and this field has no focus listener.
        citizenshipField.getTextInputEditText().setOnClickListener(v -> openSpinner(citizenshipSpinner, v));
        citizenshipField.setOnTrailingIconClickListener(iconPosition ->
                openCitizenshipDropdownOnIcon(activity, citizenshipField, citizenshipSpinner, iconPosition));

        citizenshipSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the selected label into the field; if the field was bound with bindButton
                // or bindCompletion, this text change runs those watchers. Spinner also reports
                // its initial selection, so the field can receive the first item without a tap.
                citizenshipField.getTextInputEditText().setText(parent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                citizenshipField.getTextInputEditText().setText("");
            }
        });
    }

    private static void setButtonEnabledByFields(TextFieldComponent[] textFields, MaterialButton button, RadioGroup radioGroup) {
        // Disables the button on any empty or erroring field; enabling it also requires a checked
        // radio button when a group is given.
        if (hasEmptyField(textFields) || hasInvalidField(textFields)) {
            button.setEnabled(false);
        } else {
            if (radioGroup != null) {
                // -1 is RadioGroup's id for no checked button.
                if (radioGroup.getCheckedRadioButtonId() != -1) {
                    button.setEnabled(true);
                }
            } else {
                button.setEnabled(true);
            }
        }
    }

    private static void addFieldWatcher(TextFieldComponent[] fields, MaterialButton button, RadioGroup radioGroup, TextFieldComponent editText) {
        editText.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshButtonState(fields, button, radioGroup);
            }
        });
    }

    /**
     * group and checkedId are not consulted; the radioGroup captured at binding time, the same
     * group the listener was set on, is re-read instead.
     */
    private static void onGroupChecked(TextFieldComponent[] fields, MaterialButton button, RadioGroup radioGroup, RadioGroup group, int checkedId) {
        setButtonEnabledByFields(fields, button, radioGroup);
    }

    private static void addCompletionWatcher(TextFieldComponent[] fields, Runnable onComplete, Runnable onIncomplete, TextFieldComponent editText) {
        editText.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (isAllFilled(fields)) {
                    onComplete.run();
                } else if (onIncomplete != null) {
                    onIncomplete.run();
                }
            }
        });
    }

    private static boolean isFieldEmpty(TextFieldComponent field) {
        // Counts raw characters, so text made only of spaces counts as filled.
        return field.getTextInputEditText().getText().toString().isEmpty();
    }

    /**
     * Привязывает клики/фокус и выбор в Spinner, обновляет EditText документы.
     */
    private static void bindDocumentDropdown(Activity activity, TextFieldComponent documentField, Spinner documentSpinner) {

        // The same spinner opens from four places: a click on the edit text, the edit text gaining
        // focus, a click on the surrounding layout, and a trailing-icon tap at a non-zero
        // position.
        documentField.getTextInputEditText().setOnClickListener(v -> openDropdownOnClick(activity, documentSpinner, v));

        documentField.getTextInputEditText().setOnFocusChangeListener((v, hasFocus) ->
                openDropdownOnFocus(activity, documentSpinner, v, hasFocus));

        documentField.getTextInputLayout().setOnClickListener(v -> openDropdownOnLayoutClick(activity, documentSpinner, v));

        documentField.setOnTrailingIconClickListener(iconPosition ->
                openDocumentDropdownOnIcon(activity, documentField, documentSpinner, iconPosition));

        documentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Writing the label back fires the field's text watchers, just as in the
                // citizenship listener.
                documentField.getTextInputEditText().setText(parent.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                documentField.getTextInputEditText().setText("");
            }
        });
    }

    private static void openDropdownOnClick(Activity activity, Spinner spinner, View v) {
        // Hides the soft keyboard before performClick opens the spinner's dropdown.
        KeyboardUtils.hideKeyboard(activity);
        spinner.performClick();
    }

    private static void openDropdownOnFocus(Activity activity, Spinner spinner, View v, boolean hasFocus) {
        // The dropdown opens only when focus is gained; losing focus does nothing.
        if (hasFocus) {
            KeyboardUtils.hideKeyboard(activity);
            spinner.performClick();
        }
    }

    private static void openDropdownOnLayoutClick(Activity activity, Spinner spinner, View v) {
        KeyboardUtils.hideKeyboard(activity);
        spinner.performClick();
    }

    private static void openDocumentDropdownOnIcon(Activity activity, TextFieldComponent documentField, Spinner documentSpinner, int iconPosition) {
        // Position 0 is ignored; any other position hides the keyboard, focuses the field and
        // opens the spinner.
        if (iconPosition != 0) {
            KeyboardUtils.hideKeyboard(activity);
            documentField.requestFocus();
            documentSpinner.performClick();
        }
    }

    private static void openCitizenshipDropdownOnIcon(Activity activity, TextFieldComponent citizenshipField, Spinner citizenshipSpinner, int iconPosition) {
        if (iconPosition != 0) {
            KeyboardUtils.hideKeyboard(activity);
            citizenshipField.requestFocus();
            citizenshipSpinner.performClick();
        }
    }

    private static void openSpinner(Spinner spinner, View v) {
        spinner.performClick();
    }

    /**
     * With false, the field cannot take focus by key or touch and shows no caret.
     */
    private static void setFieldEditable(boolean isEditable, TextFieldComponent field) {
        field.getTextInputEditText().setFocusable(isEditable);
        // The input type is TYPE_CLASS_TEXT when isEditable is true and TYPE_NULL when it is
        // false, matching the focusable flags set around it.
        field.getTextInputEditText().setInputType(isEditable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
        // Cursor visibility and touch-mode focus follow the same flag as the input type above.
        field.getTextInputEditText().setCursorVisible(isEditable);
        field.getTextInputEditText().setFocusableInTouchMode(isEditable);
    }
}
