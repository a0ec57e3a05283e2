/*
 * Confirms that the user's phone belongs to a registered subject before face recognition starts.
 * checkUserInfo either skips straight to recognition, when the phone-UUID check has already
 * passed, or starts a two-request chain. First nominate-subject returns a uid, and then a
 * phone-uuid check is posted. Both replies arrive in onSuccess and are told apart by type. init
 * must run first to register the launcher. After recognition returns, the flow advances only if
 * the keeper holds both a photo file and a video file.
 */
package com.fenvario.wooppayapplication.module.identification.onboarding;

import javax.inject.Inject;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.identification.CheckPhoneUUIDResponse;
import com.fenvario.wooppayapplication.model.identification.IdentificationFaceRecognition;
import com.fenvario.wooppayapplication.model.identification.IdentificationKeeper;
import com.fenvario.wooppayapplication.model.identification.IdentificationUserInfo;
import com.fenvario.wooppayapplication.model.identification.NominateSubject;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.ErrorView;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;

public class IdentificationOnboardingPresenter extends AbstractPresenter {

    /**
     * This shared keeper holds the user info and the face-recognition record.
     */
    @Inject IdentificationKeeper identificationKeeper;

    private final IdentificationOnboardingView view;
    /**
     * Null until init registers it.
     */
    private ActivityResultLauncher<Intent> launcher;

    public IdentificationOnboardingPresenter(Activity context, IdentificationOnboardingView view) {
        super(context);
        ((FenvarioApp) context.getApplication()).getAppComponent().injectOnboardingView(this);
        this.view = view;
    }

    /**
     * Counts as incomplete when the record is missing or either its photo file or its video file
     * is null.
     */
    private boolean isFaceRecognitionIncomplete() {
        IdentificationFaceRecognition identificationFaceRecognition =
                identificationKeeper.getIdentificationFaceRecognition();
        return identificationFaceRecognition == null || identificationFaceRecognition.getPhotoFile() == null
                || identificationFaceRecognition.getVideoFile() == null;
    }

    @Override
    public void onError(List<RequestError> errors) {
        // error code 3039 is reported separately from the generic error display
        if (errors != null && errors.get(0) != null && errors.get(0).getErrorCode() == 3039) {
            view.showPhoneAlreadyUsed();
        } else {
            view.showError(errors);
        }
    }

    private void checkPhoneUuid(NominateSubject response) {
        // The phone-uuid check sends the login with letters removed, while nominate-subject sends
        // the full login.
        String phone = profileKeeper.getAccount().getLoginWithoutLetters();
        String uuid = response.getUid();
        // A null or empty uid shows a retry message and sends no second request.
        if (uuid != null && !uuid.isEmpty()) {
            // User info is stored before the request, so onSuccess can mark it as checked later.
            identificationKeeper.setUserInfo(new IdentificationUserInfo(uuid, phone));

            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("phone", phone)
                    .addFormDataPart("uid", uuid)
                    .build();

            // Each request gets a fresh random id, and this presenter receives the reply.
            httpCallService.postRaw(
                    UUID.randomUUID().toString(),
                    "https://id.service.example/api/v1/check/phone-uuid",
                    body,
                    this,
                    CheckPhoneUUIDResponse.class
            );
        } else {
            view.showMessage(getActivity().getResources().getString(R.string.request_error_try_again));
        }
    }

    @Override
    public void onSuccess(Object response) {
        // A NominateSubject reply continues the chain. Any other reply is cast to
        // CheckPhoneUUIDResponse.
        if (response instanceof NominateSubject) {
            checkPhoneUuid((NominateSubject) response);
        } else {
            CheckPhoneUUIDResponse result = (CheckPhoneUUIDResponse) response;
            // Only code 0 together with exist true passes. For example, code 0 with exist false
            // clears the keeper and asks for registration.
            if (result.getCode() == 0 && result.isExist()) {
                identificationKeeper.getUserInfo().setPhoneUUIDChecked(true);
                openFaceRecognition();
            } else {
                identificationKeeper.clearData();
                view.showRegistrationRequired();
            }
        }
    }

    private void openFaceRecognition() {
        view.launchFaceRecognition(launcher);
    }

    private void onFaceRecognitionResult(ActivityResult result) {
        // A cancelled recognition is ignored without any message.
        if (result.getResultCode() == Activity.RESULT_CANCELED) {
            return;
        }
        if (isFaceRecognitionIncomplete()) {
            view.showFaceRecognitionRequired();
        } else {
            view.openNextStep();
        }
    }

    /**
     * Has three outcomes: an already-checked phone goes straight to recognition, a known account
     * starts nominate-subject, and no account shows a generic error.
     */
    void checkUserInfo() {
        if (identificationKeeper.getUserInfo() != null && identificationKeeper.getUserInfo().isPhoneUUIDChecked()) {
            openFaceRecognition();
        } else if (profileKeeper.getAccount() != null) {
            httpCallService.postJsonWithHeaders(
                    UUID.randomUUID().toString(),
                    "/user/nominate-subject",
                    Collections.singletonMap("phone", profileKeeper.getAccount().getLogin()),
                    this,
                    NominateSubject.class);
        } else {
            view.showMessage(getActivity().getResources().getString(R.string.error_occurred));
        }
    }

    void init() {
        // The callback routes every recognition result to onFaceRecognitionResult.
        launcher = view.registerLauncher(new ActivityResultContracts.StartActivityForResult(), result -> onFaceRecognitionResult(result));
    }

    public interface IdentificationOnboardingView extends ErrorView {

        void launchFaceRecognition(ActivityResultLauncher<Intent> launcher);

        void openNextStep();

        void showPhoneAlreadyUsed();

        void showFaceRecognitionRequired();

        void showMessage(String message);

        ActivityResultLauncher<Intent> registerLauncher(
                ActivityResultContracts.StartActivityForResult contract,
                ActivityResultCallback<ActivityResult> resultCallback
        );

        void showRegistrationRequired();
    }
}
