/*
 * Collects a foreigner's document data (names, birth date and place, residence country, document
 * number, date and issuing body, and a yes/no choice), hands it to the injected keeper's foreigner
 * object and asks a NavigationView host to move on. onCreateView injects and inflates, then
 * onViewCreated wires proceed, two date pickers, the citizenship dropdown and keyboard actions. A
 * CountryListPresenter loads countries and reports back through CountryListView: showCountries
 * fills the spinner on the UI thread and hideLoading unlocks the residence-country field. State
 * survives recreation through view tags in the saved bundle, plus an optional keeper reload from
 * KeeperStorage.
 */
package com.fenvario.wooppayapplication.module.identification.document;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.identification.IdentificationFormHelper;
import com.fenvario.wooppayapplication.module.identification.KeeperStorage;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.DatePickerUtils;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.ui.binding.FragmentIdentificationDataFromDocumentBinding;

import app.input.ForbiddenCharsInputFilter;

import javax.inject.Inject;

public class IdentificationDocumentFragment extends Fragment
        implements PageProvider, CountryListView {

    /**
     * Both this and presenter are null after onDestroyView; populateCountrySpinner checks binding
     * because a country result can arrive after that point.
     */
    private FragmentIdentificationDataFromDocumentBinding binding;
    private CountryListPresenter presenter;

    /**
     * Passes false, so residence country and both date fields cannot be typed into. hideLoading
     * later makes only residence country editable again.
     */
    private void setPrimaryFieldsEnabled() {
        IdentificationFormHelper.setAllFieldsEditable(
                new TextFieldComponent[]{
                        binding.residenceCountry,
                        binding.dateOfDocument,
                        binding.dateOfBirth
                }, false);
    }

    /**
     * The null check covers a presenter callback that lands after onDestroyView cleared binding.
     * The adapter uses the platform's simple spinner layouts for the closed item and for the
     * dropdown rows.
     */
    private void populateCountrySpinner(List<String> data) {
        if (binding == null) {
            return;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_spinner_item,
                data);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spinnerCitizenship.setAdapter(adapter);
    }

    private boolean advanceFromIssueField(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.firstName.getTextInputEditText().requestFocus();
            return true;
        }

        return false;
    }

    private boolean advanceFromSecondField(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.secondName.getTextInputEditText().requestFocus();
            return true;
        }

        return false;
    }

    private boolean advanceFromThirdField(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.dateOfBirth.requestFocus();
            return true;
        }

        return false;
    }

    private boolean advanceFromFourthField(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.issueOrg.requestFocus();
            return true;
        }

        return false;
    }

    private boolean advanceFromFifthField(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.dateOfDocument.requestFocus();
            return true;
        }

        return false;
    }

    /**
     * Reacts to Next, not Done. On the place-of-birth field it hides the keyboard and consumes the
     * action, so focus does not move on from there.
     */
    private boolean hideKeyboardOnDone(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(getActivity());
            return true;
        }

        return false;
    }

    /**
     * Next moves surname to first name to second name to the date-of-birth field, and document
     * number to issuing body to document date. Each handler returns true only for Next, so other
     * actions fall through to default handling.
     */
    private void bindEditorActions() {
        binding.surname.getTextInputEditText().setOnEditorActionListener((textView, id, event) ->
                advanceFromIssueField(textView, id, event));

        binding.firstName.getTextInputEditText().setOnEditorActionListener((textView, id, event) ->
                advanceFromSecondField(textView, id, event));

        binding.secondName.getTextInputEditText().setOnEditorActionListener((textView, id, event) ->
                advanceFromThirdField(textView, id, event));

        binding.numberOfDocument.getTextInputEditText().setOnEditorActionListener((textView, id, event) ->
                advanceFromFourthField(textView, id, event));

        binding.issueOrg.getTextInputEditText().setOnEditorActionListener((textView, id, event) ->
                advanceFromFifthField(textView, id, event));

        binding.placeOfBirth.getTextInputEditText().setOnEditorActionListener((textView, id, event) ->
                hideKeyboardOnDone(textView, id, event));
    }

    /**
     * The filter is built from a regex matching up to 32 characters other than $ % & ? + @ #. The
     * input type then asks the keyboard for capital letters.
     */
    private void applyInputRestrictions() {
        binding.numberOfDocument.getTextInputEditText().setFilters(new InputFilter[]{
                new ForbiddenCharsInputFilter("[^$%&?+@#]{0,32}")
        });

        // Text input with capital letters.
        binding.numberOfDocument.getTextInputEditText()
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    }

    /**
     * Makes residence country editable, undoing setPrimaryFieldsEnabled for that one field, and
     * hides its trailing icon.
     */
    @Override
    public void hideLoading() {
        IdentificationFormHelper.setAllFieldsEditable(new TextFieldComponent[]{
                binding.residenceCountry
        }, true);

        binding.residenceCountry.setTrailingIconVisibility(false);
    }

    @Override
    public void showCountries(List<String> countries) {
        // Posts to the UI thread because the spinner adapter is a view change, whichever thread
        // the presenter calls from.
        UiThreadHelper.runOnUiThread(getActivity(), () -> populateCountrySpinner(countries));
    }

    /**
     * Filled by DocumentFragmentMembersInjector during the inject call at the top of onCreateView.
     */
    @Inject
    IdentificationKeeper identificationKeeper;

    /**
     * Reads back what onSaveInstanceState wrote, keyed by each child's tag. For a RadioGroup,
     * getInt returns 0 when the key is absent, and that case is skipped. A saved -1, meaning
     * nothing was checked, is passed to check, which clears the group.
     */
    public void restoreState(Bundle savedInstanceState) {
        for (int i = 0; i < binding.infoLayout.getChildCount(); i++) {
            View child = binding.infoLayout.getChildAt(i);

            // Each child is saved under its own tag in onSaveInstanceState
            if (child instanceof TextFieldComponent) {
                String restore = savedInstanceState
                        .getString(String.valueOf(child.getTag()));
                if (restore != null) {
                    ((TextFieldComponent) child)
                            .getTextInputEditText()
                            .setText(restore);
                }
            }

            if (child instanceof RadioGroup) {
                int id = savedInstanceState
                        .getInt(String.valueOf(child.getTag()));

                if (id != 0) {
                    ((RadioGroup) child).check(id);
                }
            }
        }

        // getBoolean is false when the key is missing, so the keeper is reloaded from
        // KeeperStorage only when the bundle carries KEEPER_DATA set to true.
        if (savedInstanceState.getBoolean("KEEPER_DATA")) {
            KeeperStorage.restoreKeeper(
                    getContext(),
                    "IdentificationForeignerDocumentDataFragment",
                    identificationKeeper);
        }
    }

    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.FOREIGNER_DOC;
    }

    /**
     * Injects before inflating, so identificationKeeper is set before any listener can run. The
     * presenter gets the activity and this fragment as its CountryListView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        ((FenvarioApp) getActivity().getApplication())
                .getAppComponent()
                .inject(this);

        binding = FragmentIdentificationDataFromDocumentBinding
                .inflate(LayoutInflater.from(getContext()));

        presenter = new CountryListPresenter(getActivity(), this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
        presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (binding != null) {
            for (int i = 0; i < binding.infoLayout.getChildCount(); i++) {
                View view = binding.infoLayout.getChildAt(i);

                if (view instanceof TextFieldComponent) {
                    outState.putString(String.valueOf(view.getTag()),
                            ((TextFieldComponent) view).getRawText());
                }

                // Stores the checked button id, or -1 when none is checked, under the group's tag.
                if (view instanceof RadioGroup) {
                    outState.putInt(String.valueOf(view.getTag()),
                            ((RadioGroup) view).getCheckedRadioButtonId());
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // placeOfBirth's text is passed twice. residenceCountry is passed both as raw text and as
        // a code looked up by presenter.getCountryCode. The last flag is true only when the
        // checked button is yesOption.
        binding.proceed.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(getActivity());

            identificationKeeper.getForeigner().setDataFromDocument(
                    binding.firstName.getRawText(),
                    binding.surname.getRawText(),
                    binding.secondName.getRawText(),
                    IdentificationFormHelper.parseDefaultDate(binding.dateOfBirth),
                    binding.placeOfBirth.getRawText(),
                    presenter.getCountryCode(binding.residenceCountry.getRawText()),
                    binding.numberOfDocument.getRawText(),
                    IdentificationFormHelper.parseDefaultDate(binding.dateOfDocument),
                    binding.issueOrg.getRawText(),
                    binding.residenceCountry.getRawText(),
                    binding.placeOfBirth.getRawText(),
                    binding.isBelongToExecutive.getCheckedRadioButtonId() ==
                            binding.yesOption.getId());

            Bundle bundle = new Bundle();
            // The bundle is empty; the event name alone marks submission.
            AnalyticsLogger.sendEvent2("personal_data_enter", bundle, (FenvarioApp) getActivity().getApplication());

            if (getActivity() instanceof NavigationView) {
                ((NavigationView) getActivity()).showPage(this);
            }
        });

        // A UTC calendar at the current instant; its millis are the latest date allowed for the
        // document date, with date_incorrect as the message.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long currentTime = calendar.getTimeInMillis();

        DatePickerUtils.setupDatePickerWithMaxDate(
                (AppCompatActivity) getActivity(),
                binding.dateOfDocument,
                "dd.MM.yyyy",
                currentTime,
                getResources().getString(R.string.date_incorrect));

        // Date of birth may be no later than 16 years ago
        calendar.add(Calendar.YEAR, -16);

        // add moves the same calendar back 16 on the year field, keeping day and month, so it has
        // to come after currentTime was read. For example, a 29 February becomes 28 February.
        long maxDate = calendar.getTimeInMillis();

        DatePickerUtils.setupDatePickerWithMaxDate(
                (AppCompatActivity) getActivity(),
                binding.dateOfBirth,
                "dd.MM.yyyy",
                maxDate,
                getResources().getString(R.string.date_error_age));

        // secondName is the one text field left out, so the enablement of proceed does not depend
        // on it; the radio group is passed too.
        IdentificationFormHelper.bindButtonWithGroup(
                new TextFieldComponent[]{
                        binding.dateOfBirth,
                        binding.dateOfDocument,
                        binding.issueOrg,
                        binding.residenceCountry,
                        binding.firstName,
                        binding.surname,
                        binding.numberOfDocument,
                        binding.placeOfBirth
                },
                binding.proceed,
                binding.isBelongToExecutive);

        // Locks the three fields before countries load. hideLoading unlocks only residence
        // country, so the two date fields stay non-editable.
        setPrimaryFieldsEnabled();
        FragmentActivity activity = getActivity();
        IdentificationFormHelper.bindCitizenshipDropdown(
                activity,
                this,
                binding.residenceCountry,
                binding.spinnerCitizenship
        );

        // Results come back through showCountries and hideLoading.
        presenter.loadCountries();

        applyInputRestrictions();

        // Restore runs after the filter and input type are set, so restored document numbers go
        // through the filter when setText is called.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        // Opening is logged only on a fresh start, not after recreation.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            AnalyticsLogger.sendEvent2("personal_data_open", bundle, (FenvarioApp) getActivity().getApplication());
        }

        // Editor listeners are bound last, after any restore.
        bindEditorActions();
    }
}
