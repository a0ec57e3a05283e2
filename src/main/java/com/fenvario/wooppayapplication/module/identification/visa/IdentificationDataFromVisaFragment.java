/*
 * Form page for a foreigner's visa and arrival data. Two yes/no radio groups decide which fields
 * are visible and required. updateFields re-runs on every answer change and every field completion
 * callback, keeping visibility and the proceed button in step. onProceed sends only the values of
 * visible fields to IdentificationDataFromVisaPresenter, then asks the hosting activity to show
 * the next page.
 */
package com.fenvario.wooppayapplication.module.identification.visa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.binding.IdentificationDataFromVisaBinding;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.module.identification.IdentificationFormHelper;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.DatePickerUtils;

/**
 * Foreigner step after the document: whether the user has a visa (number, issue date, duration)
 * and is in the country (arrival date).
 */
public class IdentificationDataFromVisaFragment extends Fragment implements PageProvider {

    private IdentificationDataFromVisaBinding binding;
    private IdentificationDataFromVisaPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = IdentificationDataFromVisaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new IdentificationDataFromVisaPresenter(requireContext());
        // Both date fields get the same limit, the current time at view creation, and the same
        // error text. The limit stays fixed while the view lives.
        long now = System.currentTimeMillis();
        String error = getString(R.string.date_incorrect);
        DatePickerUtils.setupDatePickerWithMaxDate((AppCompatActivity) requireActivity(), binding.dateOfVisa, "dd.MM.yyyy", now, error);
        DatePickerUtils.setupDatePickerWithMaxDate((AppCompatActivity) requireActivity(), binding.dateArrivedInCountry, "dd.MM.yyyy", now, error);
        binding.hasVisaRadioGroup.setOnCheckedChangeListener((group, id) -> updateFields());
        binding.isInTerritoryRadioGroup.setOnCheckedChangeListener((group, id) -> updateFields());
        // Whichever callback fires, updateFields re-evaluates visibility and the proceed button.
        IdentificationFormHelper.bindCompletionCallbacks(new TextFieldComponent[]{binding.numberOfVisa,
                binding.dateOfVisa, binding.durationVisa, binding.dateArrivedInCountry}, this::updateFields, this::updateFields);
        binding.proceed.setOnClickListener(v -> onProceed());
        // If the layout checks no radio button, this first run hides all four fields and leaves
        // proceed disabled.
        updateFields();
    }

    private void updateFields() {
        boolean hasVisa = binding.yesVisa.isChecked();
        boolean inTerritory = binding.yesInTerritory.isChecked();
        int visaVisibility = hasVisa ? View.VISIBLE : View.GONE;
        binding.numberOfVisa.setVisibility(visaVisibility);
        binding.dateOfVisa.setVisibility(visaVisibility);
        binding.durationVisa.setVisibility(visaVisibility);
        binding.dateArrivedInCountry.setVisibility(inTerritory ? View.VISIBLE : View.GONE);
        // answered needs a choice in both groups, because yesVisa being unchecked cannot tell a no
        // from no answer.
        boolean answered = binding.hasVisaRadioGroup.getCheckedRadioButtonId() != View.NO_ID
                && binding.isInTerritoryRadioGroup.getCheckedRadioButtonId() != View.NO_ID;
        // Hidden fields never block proceed. For example, visa yes and not in the country, with
        // number and issue date filled but duration empty, gives visaFilled false and
        // arrivalFilled true, so proceed stays disabled.
        boolean visaFilled = !hasVisa || !IdentificationFormHelper.hasEmptyField(
                new TextFieldComponent[]{binding.numberOfVisa, binding.dateOfVisa, binding.durationVisa});
        boolean arrivalFilled = !inTerritory || !IdentificationFormHelper.hasEmptyField(
                new TextFieldComponent[]{binding.dateArrivedInCountry});
        binding.proceed.setEnabled(answered && visaFilled && arrivalFilled);
    }

    private void onProceed() {
        boolean hasVisa = binding.yesVisa.isChecked();
        boolean inTerritory = binding.yesInTerritory.isChecked();
        // Values of hidden fields go as null, so text typed before an answer was switched to no is
        // not saved.
        presenter.saveVisaData(hasVisa, inTerritory,
                hasVisa ? binding.numberOfVisa.getRawText() : null,
                hasVisa ? IdentificationFormHelper.parseDefaultDate(binding.dateOfVisa) : null,
                hasVisa ? binding.durationVisa.getRawText() : null,
                inTerritory ? IdentificationFormHelper.parseDefaultDate(binding.dateArrivedInCountry) : null);
        // The data is saved even when the host is not a NavigationView, and only the page change
        // is skipped.
        if (getActivity() instanceof NavigationView)
            ((NavigationView) getActivity()).showPage(this);
    }

    @Override
    public Navigator.Page currentPage() {
        // Identifies this page to the navigator when the fragment is passed to showPage.
        return Navigator.Page.DATA_FROM_VISA;
    }
}
