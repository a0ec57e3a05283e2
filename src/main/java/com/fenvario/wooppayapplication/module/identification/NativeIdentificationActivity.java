/*
 * Hosts the identification steps and forwards user input to NativeIdentificationPresenter, which
 * drives the screen through the view interfaces implemented here. Each step arrives as a fragment
 * that replaces the previous one and is pushed on the back stack, so the stack depth follows the
 * steps; the presenter pops or clears it to go back. Presenter state is written in
 * onSaveInstanceState and read back in onCreate. When verification succeeds, the whole content is
 * swapped for a success screen and the presenter is marked finished, after which back leads to the
 * main screen.
 */
package com.fenvario.wooppayapplication.module.identification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.IdentificationSuccessBinding;
import app.ui.binding.NativeIdentificationBinding;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.MainActivity;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.module.identification.locale.LocaleActivity;
import com.fenvario.wooppayapplication.module.identification.navigation.NavigationView;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.navigation.PageProvider;
import com.fenvario.wooppayapplication.module.identification.verify.result.IdentificationSuccessPresenter;
import com.fenvario.wooppayapplication.util.IntentLauncher;
import com.fenvario.wooppayapplication.util.KeyboardUtils;

/**
 * Host of the identification flow: one fragment per step in the container, a progress bar,
 * back and close buttons. The steps are chosen by NativeIdentificationPresenter/Navigator.
 */
public class NativeIdentificationActivity extends LocaleActivity
        implements NativeIdentificationPresenter.PresenterView, NavigationView, LegalDocumentView {

    private NativeIdentificationBinding binding;
    private NativeIdentificationPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NativeIdentificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter must exist before the restore call below and before any listener can fire.
        presenter = new NativeIdentificationPresenter(this, (FenvarioApp) getApplication());
        // Restores the keeper saved in onSaveInstanceState (only when the flag is in the bundle).
        presenter.onTeardown(this, savedInstanceState);
        // The toolbar button passes true and the system back passes false to the presenter.
        binding.back.setOnClickListener(v -> presenter.onBackPressed(true));
        binding.close.setOnClickListener(v -> finish());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // isFinished turns true after showSuccess calls markFinished; from then on back
                // restarts the main screen instead of stepping back.
                if (presenter.isFinished()) {
                    goToMain();
                } else {
                    presenter.onBackPressed(false);
                }
            }
        });
        // Progress is reset only on a fresh start, so a restored flow keeps its step.
        if (savedInstanceState == null) {
            presenter.resetProgress();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the presenter write its state into the bundle that onCreate later reads back.
        presenter.onSetup(this, outState);
    }

    public void setResidency(Navigator.Residency residency) {
        presenter.selectResidency(residency);
    }

    @Override
    public void showFragment(Fragment fragment) {
        // commitAllowingStateLoss commits even after the state has been saved, where commit()
        // would throw; addToBackStack keeps one entry per shown step.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        binding.back.setEnabled(enabled);
        binding.close.setEnabled(enabled);
    }

    @Override
    public void setProgressBar(int progress) {
        binding.identificationProgress.setProgress(progress);
    }

    @Override
    public void popBackStack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public int getBackStackCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void clearFields() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry and leaves the
        // container empty.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        binding.back.setEnabled(enabled);
    }

    /** Verification succeeded (the verify step passes whether the person is a resident): the success screen. */
    @Override
    public void setNextEnabled(boolean isResident) {
        runOnUiThread(() -> showSuccess(isResident));
    }

    private void showSuccess(boolean isResident) {
        new IdentificationSuccessPresenter((FenvarioApp) getApplication()).updateProfile();
        presenter.markFinished();
        IdentificationSuccessBinding success = IdentificationSuccessBinding.inflate(getLayoutInflater());
        success.layoutResident.setVisibility(isResident ? View.VISIBLE : View.GONE);
        success.layoutForeigner.setVisibility(isResident ? View.GONE : View.VISIBLE);
        success.goToMain.setOnClickListener(v -> goToMain());
        // Replaces the entire layout, so the progress bar and the back and close buttons are no
        // longer on screen.
        setContentView(success.getRoot());
    }

    private void goToMain() {
        // NEW_TASK together with CLEAR_TASK clears the current task, which removes the
        // identification screens without a call to finish().
        startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
    }

    @Override
    public void setLoading(boolean loading) {
        // Back and close stay disabled for as long as loading is true.
        setButtonsEnabled(!loading);
    }

    @Override
    public void onError(String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    @Override
    public void showStep(int step) {
        // The step number is used directly as the progress value.
        setProgressBar(step);
    }

    @Override
    public void showPage(PageProvider pageProvider) {
        // The presenter is told the page that the calling fragment reports, for example DOCUMENT
        // from the document-type page.
        presenter.navigateTo(pageProvider.currentPage());
    }

    @Override
    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void openUrl(String url) {
        IntentLauncher.openLink(url, "", this, null);
    }
}
