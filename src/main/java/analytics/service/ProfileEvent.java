/*
 * Carries the inputs for AnalyticsTracker.sendServiceOpen. These are the app used for logging, the
 * ProfileKeeper whose event supplies the bundle, and the result, error and service name strings
 * written into it. Fields can be filled through the all-argument constructor or one at a time
 * through setters. None are checked, so the app and keeper must be set before sending, or
 * sendServiceOpen fails on the null keeper.
 */
package analytics.service;

import com.fenvario.wooppayapplication.FenvarioApp;
import com.fenvario.wooppayapplication.model.ProfileKeeper;

public class ProfileEvent {

    private FenvarioApp fenvarioApp;
    private ProfileKeeper profileKeeper;
    private String result;
    private String error;
    private String serviceName;

    public ProfileEvent() {
    }

    public String getError() {
        return error;
    }

    public ProfileKeeper getProfileKeeper() {
        return profileKeeper;
    }

    public String getResult() {
        return result;
    }

    public String getServiceName() {
        return serviceName;
    }

    public FenvarioApp getFenvarioApp() {
        return fenvarioApp;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setProfileKeeper(ProfileKeeper profileKeeper) {
        this.profileKeeper = profileKeeper;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setFenvarioApp(FenvarioApp fenvarioApp) {
        this.fenvarioApp = fenvarioApp;
    }

    /**
     * The label in the output differs from the class name, so logs show "ServiceOpenSendingModel".
     * The output also embeds the app's and keeper's own toString output.
     */
    @Override
    public String toString() {
        return "ServiceOpenSendingModel{" +
            "fenvarioApp=" + fenvarioApp +
            ", profileKeeper=" + profileKeeper +
            ", result='" + result + '\'' +
            ", error='" + error + '\'' +
            ", serviceName='" + serviceName + '\'' +
            '}';
    }

    /**
     * Assigns all five fields as given, with no null checks.
     */
    public ProfileEvent(FenvarioApp fenvarioApp,
                                       ProfileKeeper profileKeeper,
                                       String result,
                                       String error,
                                       String serviceName
                                       ) {
        this.fenvarioApp = fenvarioApp;
        this.profileKeeper = profileKeeper;
        this.result = result;
        this.error = error;
        this.serviceName = serviceName;
    }
}
