/*
 * Hosts the PIN-creation screen by inflating its layout and, once the view exists, handing it to a
 * CreatePinPresenter that drives the pin pad and calls goToConfirm when a PIN is complete. In
 * onAttach the host is kept as the Activity the presenter needs and, when it implements
 * PinNavigator, as the navigator that swaps in ConfirmPinFragment. The action string comes from
 * the ACTION argument set by newInstance. It is forwarded unchanged to the confirm step, together
 * with the IS_FROM_REGISTRATION flag read from the activity's intent.
 */
package com.fenvario.wooppayapplication.module.pin.create;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.pin.PinNavigator;
import com.fenvario.wooppayapplication.module.pin.confirm.ConfirmPinFragment;

public class CreatePinFragment extends Fragment implements CreatePinListener {
    public static final String TAG = "CreatePinFragment";
    /**
     * Set only when the host context implements PinNavigator; goToConfirm uses it without a null
     * check, so the host must implement it.
     */
    private PinNavigator presenter;

    /**
     * Read from the ACTION argument in onCreate; stays null when no arguments were supplied.
     */
    private String action;
    /**
     * Held from onAttach until onDestroy so goToConfirm can tell whether the host is still alive.
     */
    private Activity activity;

    /**
     * Storing action in the arguments Bundle lets it survive fragment recreation; onCreate reads
     * it back.
     */
    public static CreatePinFragment newInstance(String action) {
        CreatePinFragment f = new CreatePinFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ACTION", action);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void goToConfirm() {
        // A late presenter callback after onDestroy, or while the activity is closing, does
        // nothing.
        if (activity == null || activity.isFinishing()) return;

        // Stays false when the activity or its intent is missing or the extra is absent.
        boolean request = false;
        if (getActivity() != null && getActivity().getIntent() != null){
            Intent intent = getActivity().getIntent();
            request = intent.getBooleanExtra("IS_FROM_REGISTRATION", false);
        }

        presenter.showFragment(ConfirmPinFragment.newInstance(action, request),
                "ConfirmPinFragment", false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PinNavigator){
            presenter = ((PinNavigator) context);
        }
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            action = getArguments().getString("ACTION", null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_create_pin, container, false);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so any later goToConfirm call takes the early return.
        activity = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is built on every view creation, binding the pin pad inside this view
        // and reporting back through this fragment as CreatePinListener.
        new CreatePinPresenter(activity, view, this);
    }
}
