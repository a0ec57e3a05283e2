/*
 * Mediates the photo and video capture step between the fragment view and the identification data
 * store. The view registers an activity result launcher through registerCameraLauncher, and
 * launchCamera reuses it. On return, onCameraResult checks the injected IdentificationKeeper. The
 * step advances only when the stored face recognition record has both a photo file and a video
 * file; otherwise the view is told the capture failed.
 */
package com.fenvario.wooppayapplication.module.identification.face_recognition;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.identification.IdentificationFaceRecognition;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;

import javax.inject.Inject;

public class TakePhotoAndVideoPresenter {
    private final TakePhotoAndVideoView view;
    private ActivityResultLauncher<Intent> cameraLauncher;
    @Inject IdentificationKeeper identificationKeeper;

    /**
     * Injection runs first, so identificationKeeper is set before any camera result can arrive.
     * The activity's application must be a FenvarioApp, or the cast throws.
     */
    public TakePhotoAndVideoPresenter(TakePhotoAndVideoView view, Activity activity) {
        ((FenvarioApp) activity.getApplication()).getAppComponent().inject(this);
        this.view = view;
    }

    void registerCameraLauncher() {
        this.cameraLauncher = view.registerCameraLauncher(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    void launchCamera() {
        // registerCameraLauncher must have been called first, because cameraLauncher stays null
        // until then.
        view.launchCamera(cameraLauncher);
    }

    private void onCameraResult(ActivityResult result) {
        // Any result other than a cancelled one is treated as a finished capture
        if (result.getResultCode() != Activity.RESULT_CANCELED) {
            if (hasMissingMedia()) {
                showMediaError();
            } else {
                view.proceedToNextStep();
            }
        }
    }

    private void showMediaError() {
        view.onCaptureFailed();
    }

    private boolean hasMissingMedia() {
        IdentificationFaceRecognition faceRecognition = identificationKeeper.getIdentificationFaceRecognition();
        // Example: a record with a photo but a null video file counts as missing, so a
        // non-cancelled result still ends in onCaptureFailed.
        return faceRecognition == null || faceRecognition.getPhotoFile() == null || faceRecognition.getVideoFile() == null;
    }

    interface TakePhotoAndVideoView {
        void proceedToNextStep();

        void onCaptureFailed();

        ActivityResultLauncher<Intent> registerCameraLauncher(ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback);

        void launchCamera(ActivityResultLauncher<Intent> launcher);
    }
}
