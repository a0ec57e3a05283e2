/*
 * The second PIN-entry screen. The presenter compares the typed PIN and calls back onPinConfirmed
 * or onPinMismatch, and the fragment turns that into navigation through the host's PinNavigator.
 * The action and the registration flag arrive as newInstance arguments and are read in onCreate,
 * while activity and navigator come from onAttach. Both callbacks do nothing once the fragment is
 * detached or when the host is not a PinNavigator.
 */
package com.fenvario.wooppayapplication.module.pin.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.pin.PinNavigator;
import com.fenvario.wooppayapplication.module.pin.create.CreatePinFragment;

import app.ui.binding.ConfirmPinBinding;

/**
 * Asks for the new PIN a second time. A match ends a PIN change, or opens the main screen after
 * log-in and sign-up; a mismatch starts again on CreatePinFragment.
 */
public class ConfirmPinFragment extends Fragment implements PinConfirmView {
    private static final String ACTION_KEY = "ACTION";
    private static final String FROM_REGISTRATION_KEY = "IS_FROM_REGISTRATION";

    private PinNavigator navigator;
    private Activity activity;
    private ConfirmPinBinding binding;
    private String action;
    private boolean fromRegistration;

    public static ConfirmPinFragment newInstance(String action, boolean fromRegistration) {
        ConfirmPinFragment f = new ConfirmPinFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ACTION_KEY, action);
        bundle.putBoolean(FROM_REGISTRATION_KEY, fromRegistration);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws if the fragment is attached to a context that is not an Activity;
        // navigator stays null when the host does not implement PinNavigator.
        activity = (Activity) context;
        if (context instanceof PinNavigator) {
            navigator = (PinNavigator) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, action stays null, which sends onPinConfirmed down the main-screen
        // branch.
        if (getArguments() != null) {
            action = getArguments().getString(ACTION_KEY, null);
            fromRegistration = getArguments().getBoolean(FROM_REGISTRATION_KEY, false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConfirmPinBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.header.setText(R.string.confirm_pin);
        // A new presenter and pin pad are built each time the view is created, for example after
        // rotation.
        new ConfirmPinPresenter(activity, view, this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be released while the fragment lives on.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onPinConfirmed() {
        if (activity == null || navigator == null) return;
        // The match ignores case, so "change_pin" also ends with RESULT_OK.
        if ("CHANGE_PIN".equalsIgnoreCase(action)) {
            Toast.makeText(activity, R.string.pin_changed, Toast.LENGTH_SHORT).show();
            navigator.finishWithResult(Activity.RESULT_OK);
        } else {
            // CLEAR_TOP with NEW_TASK brings up MainActivity and clears the activities above an
            // existing instance in its task; the registration flag is passed on under the same
            // key.
            Intent intent = new Intent(activity, MainActivity.class)
                    .putExtra(FROM_REGISTRATION_KEY, fromRegistration)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            navigator.openActivity(intent);
        }
    }

    @Override
    public void onPinMismatch() {
        if (activity == null || navigator == null) return;
        Toast.makeText(activity, R.string.pins_do_not_match, Toast.LENGTH_SHORT).show();
        // The fresh CreatePinFragment gets only the action and is not added to the back stack, so
        // Back does not reopen this screen.
        navigator.showFragment(CreatePinFragment.newInstance(action), CreatePinFragment.TAG, false);
    }
}
