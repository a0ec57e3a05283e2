/*
 * A static onboarding page that only inflates its layout. It passes false for attachment because
 * the fragment manager adds the returned view to the container itself.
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

public class IdOnboardingFirstFragment extends Fragment {

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_id_onboarding_first, container, false);
    }
}
