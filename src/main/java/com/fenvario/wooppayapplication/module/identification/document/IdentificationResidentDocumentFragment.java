/*
 * Screen that collects a resident's identity-document data: IIN, names, birth date and place,
 * document number and type, issue date, issuer and residence country. onCreateView inflates the
 * binding, creates both presenters, configures the document-number field for the stored document
 * type, sets up the date pickers and wires field completion into validateDocument or
 * disableSubmit. onViewCreated then restores saved text, starts the country load and attaches
 * keyboard actions. Presenter results arrive through the view interfaces and are moved onto the UI
 * thread before they touch views. A 12-character IIN triggers a client-info lookup whose result
 * pre-fills names and birth date, and submitting stores everything through the resident presenter,
 * which then asks a NavigationView host to show this page.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.TextWatcherAdapter;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.identification.DocType;
import com.fenvario.wooppayapplication.model.identification.UserInfo;
import com.fenvario.wooppayapplication.module.identification.IdentificationFormHelper;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.ui.binding.IdentificationIdConfirmationBinding;

import app.input.ForbiddenCharsInputFilter;

public class IdentificationResidentDocumentFragment extends Fragment
        implements PageProvider,
        CountryListView,
        IdentificationResidentDocumentPresenter.IdentificationResidentDocumentView, ForbiddenCharsInputFilter.InvalidFormatCallback {
    /**
     * Loads the country list and, at submit time, turns the displayed residence-country name into
     * a country code.
     */
    private CountryListPresenter presenter;
    private IdentificationResidentDocumentPresenter residentPresenter;
    /**
     * Set in onCreateView and cleared in onDestroy, so callbacks that can arrive later must check
     * it for null.
     */
    private IdentificationIdConfirmationBinding binding;


    /**
     * filling data of personal info
     */
    private void fillPersonalInfo(UserInfo userInfo) {
        // The IIN lookup can answer after onDestroy has cleared the binding; the result is dropped
        // in that case.
        if (binding == null) {
            return;
        }
        // Reformats the lookup's yyyy-MM-dd'T'HH:mm:ss+SSSS timestamp into dd.MM.yyyy, the format
        // the birth-date picker and its range check use; an empty conversion leaves the field as
        // it was.
        if (!TextUtils.isEmpty(userInfo.getBirthDate())) {
            String birthDate = DatePickerUtils.convertDateFormat(userInfo.getBirthDate(), "yyyy-MM-dd'T'HH:mm:ss+SSSS", "dd.MM.yyyy");
            if (!TextUtils.isEmpty(birthDate)) {
                binding.dateOfBirth.getTextInputEditText().setText(birthDate);
            }
        }

        // Each name is copied only when non-empty, so a partial lookup result never blanks out
        // what the user already typed.
        if (!TextUtils.isEmpty(userInfo.getFirstName())) {
            binding.firstName.getTextInputEditText().setText(userInfo.getFirstName());
        }

        if (!TextUtils.isEmpty(userInfo.getLastName())) {
            binding.surname.getTextInputEditText().setText(userInfo.getLastName());
        }

        if (!TextUtils.isEmpty(userInfo.getMiddleName())) {
            binding.secondName.getTextInputEditText().setText(userInfo.getMiddleName());
        }
    }

    /**
     * Chains the keyboard's Next action through IIN, surname, first name, middle name and birth
     * date, sends the document number on to the document-type dropdown, and lets Done on place of
     * birth submit.
     */
    private void setEditorActions() {
        binding.iin.getTextInputEditText().setOnEditorActionListener(this::onIinEditorAction);
        binding.surname.getTextInputEditText().setOnEditorActionListener(this::onSurnameEditorAction);
        binding.firstName.getTextInputEditText().setOnEditorActionListener(this::onFirstNameEditorAction);
        binding.secondName.getTextInputEditText().setOnEditorActionListener(this::onMiddleNameEditorAction);
        binding.numberOfDocument.getTextInputEditText().setOnEditorActionListener(this::onNumberEditorAction);
        binding.placeOfBirth.getTextInputEditText().setOnEditorActionListener(this::onSubmitEditorAction);
    }

    private void setupTextComponents() {
        // Passes false for issuer, residence country and both dates, which are the fields later
        // bound to dropdowns or date pickers in onCreateView.
        IdentificationFormHelper.setAllFieldsEditable(
                new TextFieldComponent[]{binding.issueOrg, binding.residenceCountry, binding.dateOfDocument, binding.dateOfBirth},
                false
        );
    }

    /**
     * Affects only the residence-country field: it is passed to setAllFieldsEditable with true,
     * and its trailing icon is hidden.
     */
    private void lockIinField() {
        IdentificationFormHelper.setAllFieldsEditable(
                new TextFieldComponent[]{binding.residenceCountry},
                true
        );
        binding.residenceCountry.setTrailingIconVisibility(false);
    }

    private void setCountries(List<String> countriesNames) {
        // Fills the citizenship spinner in the order the presenter delivered the names.
        ArrayAdapter<String> adapterCountries = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, countriesNames);
        adapterCountries.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinnerCitizenship.setAdapter(adapterCountries);
    }

    /**
     * Passed to bindCompletionCallbacks together with disableSubmit. It enables Proceed only if
     * the IIN has 12 characters and the document number fits the stored type. For a passport that
     * means one capital letter then eight digits, for example N12345678. For ID or resident cards,
     * and also when getDocType returns null, the number must be exactly nine characters. A failing
     * number shows its error through onInvalidFormat.
     */
    private void validateDocument() {
        boolean isValid = true;

        if(residentPresenter.isInvalidIin(binding.iin.getRawText())){
            isValid = false;
            binding.iin.setError(getActivity().getResources().getString(R.string.iin_incorrect));
        }

        if (residentPresenter.getDocType() == DocType.PASSPORT) {
            if (!binding.numberOfDocument.getRawText().matches("[A-Z][0-9]{8}")) {
                isValid = false;
                onInvalidFormat();
            }
        } else {
            if (binding.numberOfDocument.getRawText().length() != 9) {
                isValid = false;
                onInvalidFormat();
            }
        }

        binding.proceed.setEnabled(isValid);
    }

    private void disableSubmit() {
        binding.proceed.setEnabled(false);
    }

    /**
     * The argument order must match saveDocumentData. The residence-country text is sent twice:
     * first converted to a code by the country presenter, then as the displayed name. Both dates
     * are parsed from the pickers' text.
     */
    private void submitForm(View view) {
        KeyboardUtils.hideKeyboard(getActivity());

        residentPresenter.saveDocumentData(
                binding.firstName.getRawText(),
                binding.surname.getRawText(),
                binding.secondName.getRawText(),
                IdentificationFormHelper.parseDefaultDate(binding.dateOfBirth),
                binding.placeOfBirth.getRawText(),
                presenter.getCountryCode(binding.residenceCountry.getRawText()),
                binding.residenceCountry.getRawText(),
                binding.numberOfDocument.getRawText(),
                IdentificationFormHelper.parseDefaultDate(binding.dateOfDocument),
                binding.issueOrg.getRawText(),
                binding.iin.getRawText()

        );
    }

    /**
     * Focusing the IIN clears its error; leaving it with anything other than 12 characters shows
     * the incorrect-IIN message.
     */
    private void onEmissionFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            binding.iin.clearError();
        } else if(residentPresenter.isInvalidIin(binding.iin.getRawText())) {
            binding.iin.setError(getActivity().getResources().getString(R.string.iin_incorrect));
        }
    }

    /**
     * Next jumps straight to the document number when the surname already holds text, for example
     * after the IIN lookup filled it; otherwise it goes to the surname. Returning true consumes
     * the action.
     */
    private boolean onIinEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (binding.surname.getTextInputEditText().getText().toString().isEmpty()) {
                binding.surname.getTextInputEditText().requestFocus();
            } else {
                binding.numberOfDocument.requestFocus();
            }
            return true;
        }
        return false;
    }

    private boolean onSurnameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.firstName.getTextInputEditText().requestFocus();
            return true;
        }
        return false;
    }

    private boolean onFirstNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.secondName.getTextInputEditText().requestFocus();
            return true;
        }
        return false;
    }

    private boolean onMiddleNameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.dateOfBirth.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Opens the document-type spinner rather than moving focus to another text field.
     */
    private boolean onNumberEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.spinnerDocument.performClick();
            return true;
        }
        return false;
    }

    /**
     * Done submits only while Proceed is enabled, so the keyboard cannot skip validation;
     * otherwise false leaves the action to default handling.
     */
    private boolean onSubmitEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.proceed.isEnabled()) {
            binding.proceed.performClick();
            return true;
        }
        return false;
    }

    /**
     * Installed for ID and resident cards: leaving the field with anything other than nine
     * characters shows the format error.
     */
    private void onDocumentNumberFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.numberOfDocument.clearError();
        } else {
            if (binding.numberOfDocument.getRawText().length() != 9) {
                onInvalidFormat();
            }
        }
    }

    /**
     * Installed for passports: the full pattern is checked only on focus loss, while typing is
     * governed by the input filter set in onDocTypeSelected.
     */
    private void onPassportNumberFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            binding.numberOfDocument.clearError();
        } else {
            if (!binding.numberOfDocument.getRawText().matches("[A-Z][0-9]{8}")) {
                onInvalidFormat();
            }
        }
    }

    /**
     * Also serves as the ForbiddenCharsInputFilter callback. The error is posted to the UI thread
     * and dropped when the fragment has no activity.
     */
    @Override
    public void onInvalidFormat() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::showDocumentNumberError);
        }
    }

    private void showDocumentNumberError() {
        binding.numberOfDocument.setError(getResources().getString(R.string.error_format_number_of_document));
    }

    /**
     * The two card types get a numeric keyboard and a nine-character mask. A passport gets capital
     * letters and a filter pattern of one capital followed by up to eight digits, which also
     * matches partial entries such as N123.
     */
    @Override
    public void onDocTypeSelected(DocType docType) {
        switch (docType) {
            case RESIDENT_CARD:
            case ID_CARD:
                binding.numberOfDocument.getTextInputEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                binding.numberOfDocument.setMask("#########");
                binding.numberOfDocument.getTextInputEditText().setOnFocusChangeListener(this::onDocumentNumberFocusChanged);
                break;

            case PASSPORT:
                binding.numberOfDocument.getTextInputEditText().setOnFocusChangeListener(this::onPassportNumberFocusChanged);
                binding.numberOfDocument.getTextInputEditText()
                        .setFilters(new InputFilter[]{
                                new ForbiddenCharsInputFilter("[A-Z][0-9]{0,8}", this)
                        });
                binding.numberOfDocument.getTextInputEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                break;
        }
    }

    /**
     * Also attaches the IIN focus listener. Every birth-date text change is checked against
     * minDate and maxDate, parsing the text as dd.MM.yyyy.
     */
    public void setupDateValidation(Date minDate, Date maxDate) {
        binding.iin.getTextInputEditText().setOnFocusChangeListener(this::onEmissionFocusChanged);

        binding.dateOfBirth.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                DatePickerUtils.isDateInRange(getActivity(), binding.dateOfBirth, "dd.MM.yyyy", minDate, maxDate);
            }
        });
    }

    /**
     * Runs lockIinField on the UI thread through the helper.
     */
    @Override
    public void hideLoading() {
        UiThreadHelper.runOnUi(getActivity(), this::lockIinField);
    }

    @Override
    public void showCountries(List<String> countries) {
        UiThreadHelper.runOnUi(getActivity(), () -> setCountries(countries));
    }

    /**
     * Receives the IIN-lookup result and runs fillPersonalInfo on the UI thread.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        UiThreadHelper.runOnUi(getActivity(), () -> fillPersonalInfo(userInfo));
    }

    /**
     * Called by the presenter after saving; a host activity that is not a NavigationView leaves
     * the screen unchanged.
     */
    @Override
    public void notifyStepReady() {
        Activity activity = getActivity();
        if (activity instanceof NavigationView) {
            ((NavigationView) activity).showPage(this);
        }
    }

    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.RESIDENT_DOC;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent container; the returned root becomes the fragment's view.
        binding = IdentificationIdConfirmationBinding.inflate(LayoutInflater.from(getContext()));

        presenter = new CountryListPresenter(getActivity(), this);
        residentPresenter = new IdentificationResidentDocumentPresenter(getContext(), this);

        setupTextComponents();
        // Must run after the binding and both presenters exist, because it calls back
        // onDocTypeSelected, which configures the number field.
        residentPresenter.updateDocType();

        // Lower bound for the typed birth-date range check.
        Calendar minCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        minCalendar.set(1900, 1, 1);
        Calendar currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Read before currentDate is shifted back, so it holds the present moment and becomes the
        // latest allowed issue date.
        long todayMillis = currentDate.getTimeInMillis();

        DatePickerUtils.setupDatePickerWithMaxDate((AppCompatActivity) getActivity(), binding.dateOfDocument, "dd.MM.yyyy", todayMillis, getResources().getString(R.string.date_incorrect));

        // the holder must be at least 16 years old
        currentDate.add(Calendar.YEAR, -16);
        // currentDate now lies 16 years back and serves as both the birth-date picker's maximum
        // and the upper bound of the typed-date check.
        long maxBirthDateMillis = currentDate.getTimeInMillis();


        DatePickerUtils.setupDatePickerWithMaxDate((AppCompatActivity) getActivity(), binding.dateOfBirth, "dd.MM.yyyy", maxBirthDateMillis, getResources().getString(R.string.date_error_age));


        setupDateValidation(minCalendar.getTime(), currentDate.getTime());

        // secondName is not in this array, so the helper never sees the middle name when it
        // decides between validateDocument and disableSubmit.
        IdentificationFormHelper.bindCompletionCallbacks(
                new TextFieldComponent[]{
                        binding.dateOfBirth,
                        binding.dateOfDocument,
                        binding.issueOrg,
                        binding.residenceCountry,
                        binding.firstName,
                        binding.surname,
                        binding.numberOfDocument,
                        binding.iin,
                        binding.placeOfBirth
                },
                this::validateDocument,
                this::disableSubmit
        );

        binding.proceed.setOnClickListener(this::submitForm);

        // Binds the issuer, document-type, residence-country and citizenship dropdowns.
        IdentificationFormHelper.bindDropdowns(
                getActivity(),
                this,
                binding.issueOrg,
                binding.spinnerDocument,
                binding.residenceCountry,
                binding.spinnerCitizenship
        );

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these makes late presenter callbacks and onSaveInstanceState find a null
        // binding and skip their view work.
        binding = null;
        residentPresenter = null;
        presenter = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Skipped once onDestroy has cleared the binding.
        if (binding != null) {
            residentPresenter.saveState(outState, binding.infoLayout);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup watcher is added only on a fresh start, so restoring saved IIN text does not
        // fire a request.
        if (savedInstanceState == null) {
            binding.iin.getTextInputEditText().addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    String iin = binding.iin.getRawText();
                    // a complete IIN has 12 digits
                    if (iin.length() == 12) {
                        // requestClientInfo ignores the call while an earlier lookup is still
                        // pending.
                        if(!residentPresenter.isInvalidIin(iin)) {
                            residentPresenter.requestClientInfo(iin);
                        }else{
                            binding.iin.setError(getActivity().getResources().getString(R.string.iin_incorrect));
                        }
                    }
                }
            });
        }

        if (savedInstanceState != null) {
            // Restores field text by tag, and also reloads the keeper from storage when the
            // bundle's KEEPER_DATA flag is set.
            residentPresenter.restoreState(savedInstanceState, binding.infoLayout);
        }
        // Countries load on every view creation, including after a restore.
        presenter.loadCountries();
        if (getActivity() != null) {
            if (savedInstanceState == null) {
                AnalyticsLogger.sendEvent("personal_data_open", new Bundle(), (FenvarioApp) getActivity().getApplication());
            }
        }
        setEditorActions();
    }
}
