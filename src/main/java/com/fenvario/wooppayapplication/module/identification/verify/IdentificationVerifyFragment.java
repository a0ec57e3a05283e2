/*
 * Shows a waiting spinner while a presenter verifies identification, and ties the presenter's
 * status polling to the fragment lifecycle. On a fresh start it asks the presenter to request
 * verification. On recreation it restores the status-checked flag from saved state, resumes
 * polling and disables the host's buttons. onPause records whether polling was running and stops
 * the timer, and onResume restarts it. Presenter callbacks reach the host activity when it is a
 * NavigationView, and spinner updates are posted to the views.
 */
package com.fenvario.wooppayapplication.module.identification.verify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.identification.NativeIdentificationPresenter;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;

import app.ui.binding.FragmentIdentificationWaitingBinding;

public class IdentificationVerifyFragment extends Fragment
        implements IdentificationVerifyUserPresenter.IdentificationVerifyView {

    public static final String TAG = "IdentificationVerifyUserFragment";
    private IdentificationVerifyUserPresenter presenter;

    private FragmentIdentificationWaitingBinding binding;
    /**
     * Kept from onViewCreated so the presenter can read it through getSavedState; null on a fresh
     * start.
     */
    private Bundle savedState;
    /**
     * True between onPause and onResume only when polling was active at pause time.
     */
    private boolean timerStopped;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through the fragment's own context rather than the passed inflater; the
        // presenter is created here, before onViewCreated uses it.
        binding = FragmentIdentificationWaitingBinding.inflate(LayoutInflater.from(getContext()));

        presenter = new IdentificationVerifyUserPresenter(getContext(), this);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the presenter's timer when the screen leaves the foreground, so polling does not
        // continue in the background; onResume starts it again if it was running.
        timerStopped = presenter.isPolling();
        presenter.stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only a poll that onPause interrupted, so a finished or never-started poll stays
        // off.
        if (timerStopped) {
            timerStopped = false;
            presenter.startStatusPolling();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the key that onViewCreated reads back, with false as the default.
        outState.putBoolean("isOpenResultAfterRestoreActivity", presenter.isStatusChecked());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        savedState = savedInstanceState;

        // Fresh start: verification is requested once and the spinner shown, and the restore path
        // below is skipped.
        if (savedInstanceState == null) {
            presenter.requestVerification();
            setLoading(true);
            return;
        }

        presenter.setStatusChecked(savedInstanceState.getBoolean("isOpenResultAfterRestoreActivity", false));
        setLoading(true);
        // On restore, polling resumes instead of a new request; the host must implement
        // NativeIdentificationPresenter.PresenterView or the cast below fails.
        presenter.startStatusPolling();
        ((NativeIdentificationPresenter.PresenterView) getActivity()).setButtonsEnabled(false);
    }

    @Override
    public void showSecondTryMessage() {
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).hideKeyboard();
        }
    }

    @Override
    public Bundle getSavedState() {
        return savedState;
    }

    @Override
    public void showAwaitingResult(boolean state) {
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).setBackEnabled(state);
        }
    }

    @Override
    public void showSuccess(boolean state) {
        // The flag goes straight to setNextEnabled, so true enables next.
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).setNextEnabled(state);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors and plain messages both end up in the host's onError.
        showMessage(message);
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).onError(message);
        }
    }

    @Override
    public void setLoading(boolean state) {
        // Posted to the spinner view so the update runs on its UI thread, whichever thread calls
        // it.
        binding.spinner.post(() -> updateLoading(state));
    }

    @Override
    public void setStatusText(String text) {
        binding.spinnerTextInfo.post(() -> setStatusText2(text));
    }

    private void updateLoading(boolean state) {
        // Animation and visibility of the spinner and its text change together, so the two views
        // never disagree.
        if (state) {
            binding.spinner.playAnimation();
            binding.spinner.setVisibility(View.VISIBLE);
            binding.spinnerTextInfo.setVisibility(View.VISIBLE);
        } else {
            binding.spinner.cancelAnimation();
            binding.spinner.setVisibility(View.GONE);
            binding.spinnerTextInfo.setVisibility(View.GONE);
        }
    }

    private void setStatusText2(String text) {
        binding.spinnerTextInfo.setText(text);
    }

    @Override
    public void showNoMatchesFound() {
        showMessage(getString(R.string.identification_no_matches_found));
    }

    @Override
    public void showBiometricError(boolean erpAvailable) {
        if (getActivity() instanceof NavigationView) {
            ((NavigationView) getActivity()).setLoading(erpAvailable);
        }
    }

    @Override
    public void showAlreadyIdentified() {
        showMessage(getString(R.string.identification_user_already_identified_error));
    }
}
