/*
 * Shows the address step of the identification flow, with city, street or district, house and
 * apartment fields. When proceed is clicked, their text is stored in the injected
 * IdentificationKeeper and a NavigationView host is asked to move on, with this fragment as the
 * current page. onCreateView must run the app component's inject before proceed is usable, because
 * the click handler reads identificationKeeper. Field text survives recreation: each
 * TextFieldComponent child of infoLayout is written to the saved bundle under its view tag and
 * read back by the same tag.
 */
package com.fenvario.wooppayapplication.module.identification.address;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.component.TextFieldComponent;
import com.fenvario.wooppayapplication.model.identification.AddressInfo;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.identification.IdentificationFormHelper;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;
import com.fenvario.wooppayapplication.util.KeyboardUtils;
import com.fenvario.wooppayapplication.util.UiThreadHelper;

import app.ui.binding.FragmentIdentificationAddressBinding;

import app.input.ForbiddenCharsInputFilter;

import javax.inject.Inject;

public class IdentificationAddressFragment extends Fragment implements PageProvider {

    /**
     * This is null after onDestroy, and onSaveInstanceState checks for that before walking the
     * layout.
     */
    private FragmentIdentificationAddressBinding binding;

    private void showChangeFailedToast() {
        Toast.makeText(getActivity(), R.string.change_failed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the keyboard first, then builds AddressInfo from the raw text of the four fields in
     * the fixed order city, street or district, house, apartment. If the keeper was never
     * injected, it only shows the change-failed toast, so nothing is stored, logged or navigated.
     */
    private void saveAddressAndContinue(View view) {
        KeyboardUtils.hideKeyboard(getActivity());

        if (identificationKeeper != null) {
            AddressInfo info = new AddressInfo(
                    binding.city.getRawText(),
                    binding.streetOrDistrict.getRawText(),
                    binding.house.getRawText(),
                    binding.apartment.getRawText()
            );

            identificationKeeper.setAddressInfo(info);

            Bundle bundle = new Bundle();
            // The bundle is empty; only the event name tells this apart from the open event sent
            // in onCreateView.
            AnalyticsLogger.sendEvent2("adress_enter", bundle, (FenvarioApp) getActivity().getApplication());

            // showPage receives this fragment, whose currentPage reports ADDRESS. A host that is
            // not a NavigationView leaves the user on this page after the data is stored.
            if (getActivity() instanceof NavigationView) {
                ((NavigationView) getActivity()).showPage(this);
            }
        } else {
            UiThreadHelper.runOnUiThread(getActivity(), this::showChangeFailedToast);
        }
    }

    /**
     * Set by AddressFragmentMembersInjector during the inject call in onCreateView, and null until
     * then.
     */
    @Inject
    IdentificationKeeper identificationKeeper;

    /**
     * Keyboard Next on city moves focus to street or district. Returning true consumes the action;
     * any other action id returns false and gets default handling.
     */
    private boolean moveFocusFromFirstField(TextView view, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.streetOrDistrict.requestFocus();
            return true;
        }
        return false;
    }

    private boolean moveFocusFromSecondField(TextView view, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.house.requestFocus();
            return true;
        }
        return false;
    }

    private boolean moveFocusFromThirdField(TextView view, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_NEXT) {
            binding.apartment.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Done on the apartment field clicks proceed only while it is enabled, so the keyboard cannot
     * skip the enablement that bindButton ties to city, street and house. Apartment is not in that
     * list, so it may be left empty.
     */
    private boolean submitOnDone(TextView view, int id, KeyEvent event) {
        if (id == EditorInfo.IME_ACTION_DONE && binding.proceed.isEnabled()) {
            binding.proceed.performClick();
            return true;
        }

        return false;
    }

    /**
     * Each filter is built from a character-class regex, and the apartment field gets none.
     * setFilters replaces any filters already attached to the field.
     */
    private void applyInputFilters() {
        binding.city.getTextInputEditText().setFilters(new InputFilter[]{
                new ForbiddenCharsInputFilter("[a-zA-Zа-яА-Я.\\s-]+")
        });

        binding.streetOrDistrict.getTextInputEditText().setFilters(new InputFilter[]{
                new ForbiddenCharsInputFilter("[a-zA-Zа-яА-Я0-9.,\\s-]+")
        });

        binding.house.getTextInputEditText().setFilters(new InputFilter[]{
                new ForbiddenCharsInputFilter("[a-zA-Zа-яА-Я0-9/\\\\s-]+")
        });
    }

    /**
     * Chains the keyboard action from city to street to house to apartment, ending in
     * submitOnDone.
     */
    private void bindEditorActions() {
        binding.city.getTextInputEditText().setOnEditorActionListener((view, id, event) ->
                moveFocusFromFirstField(view, id, event));

        binding.streetOrDistrict.getTextInputEditText().setOnEditorActionListener((view, id, event) ->
                moveFocusFromSecondField(view, id, event));

        binding.house.getTextInputEditText().setOnEditorActionListener((view, id, event) ->
                moveFocusFromThirdField(view, id, event));

        binding.apartment.getTextInputEditText().setOnEditorActionListener((view, id, event) ->
                submitOnDone(view, id, event));
    }

    /**
     * Identifies this step as ADDRESS to PageProvider callers such as showPage.
     */
    @Override
    public Navigator.Page currentPage() {
        return Navigator.Page.ADDRESS;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentIdentificationAddressBinding
                .inflate(LayoutInflater.from(getContext()));

        ((FenvarioApp) getActivity().getApplication()).getAppComponent().inject(this);

        // These two fields capitalise each word; house and apartment keep the input type from the
        // layout.
        binding.city.getTextInputEditText().setInputType(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS
        );
        
        binding.streetOrDistrict.getTextInputEditText().setInputType(
                InputType.TYPE_TEXT_FLAG_CAP_WORDS
        );

        IdentificationFormHelper.bindButton(
                new TextFieldComponent[]{
                        binding.city,
                        binding.streetOrDistrict,
                        binding.house
                },
                binding.proceed);

        binding.proceed.setOnClickListener(this::saveAddressAndContinue);

        // Restores only on recreation, and a tag missing from the bundle gives null, leaving that
        // field as inflated. This loop runs before applyInputFilters, so restored text is set
        // while no filter is attached.
        if (savedInstanceState != null) {
            for (int i = 0; i < binding.infoLayout.getChildCount(); i++) {
                View view = binding.infoLayout.getChildAt(i);

                if (view instanceof TextFieldComponent) {
                    // Each field is saved under its own tag in onSaveInstanceState
                    String text = savedInstanceState
                            .getString(String.valueOf(view.getTag()));

                    if (text != null) {
                        ((TextFieldComponent) view)
                                .getTextInputEditText()
                                .setText(text);
                    }
                }
            }
        }

        applyInputFilters();
        bindEditorActions();

        // Opening is logged only on a fresh start, so recreation after a configuration change is
        // not counted as another visit.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            AnalyticsLogger.sendEvent2("adress_open", bundle, (FenvarioApp) getActivity().getApplication());
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the view references, so a later onSaveInstanceState call sees null and saves
        // nothing.
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (binding != null) {
            for (int i = 0; i < binding.infoLayout.getChildCount(); i++) {
                View view = binding.infoLayout.getChildAt(i);

                if (view instanceof TextFieldComponent) {
                    // Keys must match what onCreateView reads, namely each field's tag as a
                    // string, so two fields sharing a tag would overwrite one another.
                    outState.putString(String.valueOf(view.getTag()),
                            ((TextFieldComponent) view).getRawText());
                }
            }
        }
    }
}
