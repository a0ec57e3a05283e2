/*
 * Second onboarding page: inflates its fixed layout without attaching it to the pager's container,
 * because the pager adds the returned view itself.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;

public class OnboardingSecondFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_id_onboarding_second, container, false);
    }
}
