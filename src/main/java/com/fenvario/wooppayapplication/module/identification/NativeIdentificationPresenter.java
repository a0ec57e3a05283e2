/*
 * Coordinates the native identification flow: it receives page changes from a Navigator, shows
 * fragments through PresenterView and keeps the progress of a shared IdentificationKeeper in step
 * with navigation. Forward steps add 20 to progress and back steps subtract 20. onSetup saves the
 * keeper through KeeperStorage and sets a flag in the bundle, and onTeardown restores the keeper
 * when that flag is present. The keeper is injected in the constructor, before any other method
 * can run.
 */
package com.fenvario.wooppayapplication.module.identification;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.common.LifecycleListener;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.module.identification.navigation.Navigator;
import com.fenvario.wooppayapplication.module.identification.verify.IdentificationVerifyFragment;
import com.fenvario.wooppayapplication.util.AnalyticsLogger;

import javax.inject.Inject;

public class NativeIdentificationPresenter implements LifecycleListener, Navigator.Listener {

    private final PresenterView view;
    @Inject
    IdentificationKeeper identificationKeeper;
    private Navigator navigator;
    private FenvarioApp app;
    private boolean finished;

    public NativeIdentificationPresenter(PresenterView view, FenvarioApp app) {
        this.view = view;
        this.app = app;

        // Injection fills identificationKeeper before the Navigator is created with this presenter
        // as its listener.
        app.getAppComponent().inject(this);
        navigator = new Navigator(this);
    }

    /**
     * Обновляет состояние progress bar.
     *
     * @param forward true — шаг вперёд, прибавляем 20; false — шаг назад, убавляем 20 (если возможно).
     */
    private void updateProgress(boolean forward) {
        // From 40, a forward step gives 60 and a back step gives 20; from 10, a back step leaves
        // 10 because it is below 20. Forward steps have no upper bound here.
        int newProgress = identificationKeeper.getProgress();

        if (forward) {
            newProgress += 20;
        } else if (newProgress >= 20) {
            newProgress -= 20;
        }

        identificationKeeper.setProgress(newProgress);
        view.setProgressBar(newProgress);
    }

    private void resetNavigation() {
        navigator.navigate(Navigator.Page.IDLE);
    }

    @Override
    public void onFlowComplete() {
        // Buttons are disabled before the verify screen is shown.
        view.setButtonsEnabled(false);
        view.showFragment(new IdentificationVerifyFragment());
    }

    @Override
    public void showFragment(Fragment fragment, boolean isNextStep) {
        view.showFragment(fragment);
        updateProgress(isNextStep);
    }

    @Override
    public void onSetup(Context context, Bundle state) {
        // The flag is what onTeardown checks before restoring; the keeper is saved on every call.
        state.putBoolean(IdentificationKeys.KEEPER_DATA_KEY, true);
        KeeperStorage.saveKeeper(context, this.identificationKeeper, "native ident presenter");
    }

    @Override
    public void onTeardown(Context context, Bundle state) {
        // A null bundle or a missing flag skips the restore.
        if (state != null && state.getBoolean(IdentificationKeys.KEEPER_DATA_KEY)) {
            KeeperStorage.restoreKeeper(context, "native ident presenter", this.identificationKeeper);
        }
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        // Replacing counts as a forward step, so progress rises by 20.
        showFragment(fragment, true);
    }

    /**
     * Clears both the in-memory keeper and its stored copy; restartIdentification clears only the
     * in-memory keeper.
     */
    public void resetIdentification(Context context) {
        identificationKeeper.clearData();
        KeeperStorage.clearKeeperData(context);
    }

    public void resetProgress() {
        identificationKeeper.setProgress(0);
        resetNavigation();
    }

    public boolean isFinished() {
        return finished;
    }

    public void navigateTo(Navigator.Page page) {
        navigator.navigate(page);
    }

    public void onBackPressed(boolean isSendAnalytic) {
        // With more than one back-stack entry it pops and steps progress back by 20; with one or
        // none it finishes the activity instead.
        if (view.getBackStackCount() > 1) {
            updateProgress(false);

            view.popBackStack();

            if (isSendAnalytic) {
                AnalyticsLogger.logEvent("arrow_back", new Bundle(), app);
            }
        } else {
            view.finishActivity();
        }
    }

    /**
     * Sets the bar to 0 directly, then resetProgress zeroes the keeper's progress and navigates to
     * the IDLE page.
     */
    public void restartIdentification() {
        identificationKeeper.clearData();
        view.clearFields();

        view.setButtonsEnabled(true);
        view.setProgressBar(0);

        resetProgress();
    }

    public void markFinished() {
        finished = true;
    }

    public void selectResidency(Navigator.Residency residency) {
        navigator.setResidency(residency);
    }

    public interface PresenterView {
        void showFragment(Fragment fragment);

        void setButtonsEnabled(boolean enabled);

        void setProgressBar(int progress);

        void popBackStack();

        int getBackStackCount();

        void finishActivity();

        void clearFields();
    }
}
