package com.fenvario.wooppayapplication.refactoring.mobservices;

import org.jetbrains.annotations.NotNull;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalytics;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalyticsService;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.ICaptcha;
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics;
import com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link.IDynamicLink;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.IPush;
import com.fenvario.wooppayapplication.refactoring.mobservices.remote.IRemoteConfig;

/**
 * Contract for Initializing-class
 *
 * this class is used to provide instances of the mobile services.
 */
public interface MSInitializer {
    /**
     * provides instance of Analytics class
     *
     * @return instance of Analytics class
     */
    @NotNull
    IAnalytics provideAnalytics();

    /**
     * provides instance of IRemoteConfig class
     *
     * @return instance of IRemoteConfig class
     */
    @NotNull
    IRemoteConfig provideRemoteConfig(int remoteConfigDef);

    /**
     * provides instance of ICrashlytics class
     *
     * @return instance of ICrashlytics class
     */
    @NotNull
    ICrashlytics provideCrashlytics();

    /**
     * provides instance of Push class
     *
     * @return instance of Push class
     */
    @NotNull
    IPush providePush();

    /**
     * provides instance of DynamicLink class
     *
     * @return instance of DynamicLink class
     */
    @NotNull
    IDynamicLink provideDynamicLink();

    /**
     * Unlike the other providers, the captcha needs an analytics service and a pending reCAPTCHA
     * client task from the caller. The task may still be incomplete when it is passed in.
     */
    @NotNull
    ICaptcha provideCaptcha(@NotNull IAnalyticsService analyticsService, @NotNull Task<RecaptchaTasksClient> recaptchaTask);
    /**
     * initializes the services
     */
    void init();
}
