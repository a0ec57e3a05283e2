/*
 * Child page of the status sheet for the identified status, showing three limit amounts and a
 * proceed button. onCreateView inflates the binding and constructs an IdentifiedMrpStatusPresenter
 * that receives this fragment as its StatusDisplay callback. onViewCreated injects ProfileKeeper,
 * then either hides proceed for an identified account or wires it to the parent sheet's
 * openIdentification.
 */
package com.fenvario.wooppayapplication.module.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

import app.ui.binding.FragmentIdentStatusBinding;

import javax.inject.Inject;

public class IdentStatusFragment extends Fragment implements StatusDisplay {

    private FragmentIdentStatusBinding binding;

    @Inject
    ProfileKeeper profileKeeper;

    /**
     * All three setters need binding, which exists only from onCreateView until the view is
     * destroyed.
     */
    @Override
    public void setAmount(String sum) {
        binding.storeMaxSum.setTextEnd(sum);
    }

    @Override
    public void setMaxAmount(String sum) {
        binding.generalMaxSum.setTextEnd(sum);
    }

    @Override
    public void setHalfAmount(String sum) {
        binding.oneOperationMaxSum.setTextEnd(sum);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentIdentStatusBinding.inflate(LayoutInflater.from(getContext()));
        // The presenter is not stored here; it gets this fragment as its StatusDisplay callback.
        new IdentifiedMrpStatusPresenter(getContext(), this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@org.jetbrains.annotations.NotNull @NonNull View view, @org.jetbrains.annotations.Nullable @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FenvarioApp application = (FenvarioApp) getContext().getApplicationContext();
        application.getAppComponent().inject(this);

        // Any non-zero identified value hides proceed. With no account, or with 0, the button
        // stays and opens identification.
        if (profileKeeper.getAccount() != null && profileKeeper.getAccount().getIdentified() != 0) {
            binding.proceed.setVisibility(View.GONE);
        } else {
            binding.proceed.setOnClickListener(view1 -> {
                // The parent is the status sheet when this fragment runs inside that sheet's child
                // fragment manager. Otherwise the tap does nothing.
                if (getParentFragment() instanceof IdentificationListener) {
                    ((IdentificationListener) getParentFragment()).openIdentification();
                }
            }) ;

        }
    }
}
