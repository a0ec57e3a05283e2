/*
 * Drives the profile header. It loads the user's name from "/user/info" and reports a short
 * display name, reports the login in masked form, and signs the user out. Client status rendering
 * and the status screen are delegated to a StatusDialogPresenter. All results reach the host
 * through ProfileCallback, which also serves as the status view. The network reply arrives on this
 * object's onSuccess, and only a UserInfo result changes anything.
 */
package com.fenvario.wooppayapplication.module.profile;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fenvario.wooppayapplication.module.login.AccountFormatter;

import com.fenvario.wooppayapplication.common.PreferenceStore;
import com.fenvario.wooppayapplication.common.RemoveUsersDataHelper;
import com.fenvario.wooppayapplication.model.ProfileKeeper;
import com.fenvario.wooppayapplication.model.RequestError;
import com.fenvario.wooppayapplication.model.RequestFailure;
import com.fenvario.wooppayapplication.model.identification.UserInfo;
import com.fenvario.wooppayapplication.module.AbstractPresenter;
import com.fenvario.wooppayapplication.module.status.ClientStatusBottomSheetHolder;
import com.fenvario.wooppayapplication.module.status.StatusDialogPresenter;

import java.util.List;
import java.util.UUID;

public class ProfileInfoRequest extends AbstractPresenter {

    private final Activity activity;
    private final ProfileKeeper profileKeeper;
    private final ProfileCallback callback;
    private final PreferenceStore sharedPreferences;
    private final StatusDialogPresenter statusPresenter;

    public ProfileInfoRequest(Activity activity, ProfileKeeper profileKeeper, Fragment fragment
            , ProfileCallback callback, PreferenceStore sharedPreferences) {
        super(activity);
        this.activity = activity;
        this.profileKeeper = profileKeeper;
        this.callback = callback;
        this.sharedPreferences = sharedPreferences;
        // Built once per instance with the same ProfileKeeper and callback, so refreshStatus and
        // openStatusScreen act on one presenter.
        this.statusPresenter = new StatusDialogPresenter(
                new ClientStatusBottomSheetHolder()
                , profileKeeper
                , callback
        );
    }

    /**
     * The last name is lowercased and its first letter capitalised. The first letter of the first
     * name is then appended as an initial, keeping its case: "SMITH" and "john" give "Smith j.".
     * With no last name nothing is reported, even when a first name exists.
     */
    private void showUserName(String lastName, String firstName) {
        String fullName = "";
        if (lastName != null && !lastName.isEmpty()) {
            String lowerName = "" + lastName.toLowerCase();
            fullName = lowerName.substring(0, 1).toUpperCase() + lowerName.substring(1);
        }

        if (!fullName.isEmpty()) {
            if (firstName != null && !firstName.isEmpty())
                fullName += " " + firstName.charAt(0) + ".";
        }

        if (!fullName.isEmpty())
            callback.showUserDisplayName(fullName);
    }

    //запрос для получения данных по клиенту
    public void requestUserInfo() {
        // Requests the info only when an account exists and its identified value is non-zero;
        // otherwise nothing is sent and the name stays unset.
        if (profileKeeper.getAccount() != null && profileKeeper.getAccount().getIdentified() != 0) {
            String APIKey = UUID.randomUUID().toString();
            httpCallService.getDefaultVersion(APIKey, "/user/info", this, UserInfo.class);
        }

    }

    public void signOut() {
        // Starts clearing local user data and then tells the host the logout is done.
        new RemoveUsersDataHelper(activity).execute();
        callback.onLogoutDone();
    }

    public void showLoginInfo() {
        if (activity != null) {
            AccountFormatter accountFormatter = new AccountFormatter(activity);
            String loginData;

            // The account login is used when it is present and non-empty; otherwise the "PHONE"
            // preference is used, and when neither is available the host is told the login is
            // missing.
            if (profileKeeper.getAccount() != null && profileKeeper.getAccount().getLogin() != null &&
                    !profileKeeper.getAccount().getLogin().isEmpty()) {
                loginData = profileKeeper.getAccount().getLogin();
            } else
                loginData = sharedPreferences != null ? sharedPreferences.getString("PHONE") : null;

            if (loginData != null && !loginData.isEmpty())
                callback.onMaskedLoginLoaded(accountFormatter.mask(loginData));
            else
                callback.onLoginMissing();
        }
    }

    public void refreshStatus() {
        statusPresenter.render();
    }

    public void openStatusScreen() {
        statusPresenter.showIn(activity, "profile");
    }


    @Override
    public void onSuccess(Object result) {
        if (result instanceof UserInfo) {
            UserInfo userInfo = (UserInfo) result;
            showUserName(userInfo.getLastName(), userInfo.getFirstName());
        }
    }

    @Override
    public void onError(List<RequestError> errorList) {
    }

    @Override
    public void onFailure(RequestFailure failure) {
    }

    /**
     * Extends the status view, so one host object receives both the profile results and the status
     * rendering.
     */
    public interface ProfileCallback extends StatusDialogPresenter.StatusView {
        void showUserDisplayName(String name);

        void onLogoutDone();

        void onMaskedLoginLoaded(String maskedLogin);

        void onLoginMissing();
    }
}
