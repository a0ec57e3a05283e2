/*
 * Picks each mobile service implementation once, at construction, from the gms flag. The flag
 * needs Play services to be available and FirebaseApp to initialize. The provide methods build a
 * new instance on every call. init() calls them in a fixed order and stores the results that the
 * getters return, so every getter returns null until init() has run. Analytics does not depend on
 * the flag: each backend whose API key resource is non-empty is added.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.amplitude.android.Amplitude;
import com.amplitude.android.Configuration;
import com.fenvario.wooppayapplication.R;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.AmplitudeAnalytics;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.AnalyticsService;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalytics;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.IAnalyticsService;
import com.fenvario.wooppayapplication.refactoring.mobservices.analytics.YandexMetricaAnalytics;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.GMSCaptchaService;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.HMSCaptchaService;
import com.fenvario.wooppayapplication.refactoring.mobservices.captcha.ICaptcha;
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.GMSCrashlyticsService;
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.HMSCrashlyticsService;
import com.fenvario.wooppayapplication.refactoring.mobservices.crashlytics.ICrashlytics;
import com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link.GMSDynamicLink;
import com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link.HMSDynamicLink;
import com.fenvario.wooppayapplication.refactoring.mobservices.dynamic_link.IDynamicLink;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.GMSPushService;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.HMSPushService;
import com.fenvario.wooppayapplication.refactoring.mobservices.push.IPush;
import com.fenvario.wooppayapplication.refactoring.mobservices.remote.GMSRemoteConfig;
import com.fenvario.wooppayapplication.refactoring.mobservices.remote.HMSRemoteConfig;
import com.fenvario.wooppayapplication.refactoring.mobservices.remote.IRemoteConfig;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.FirebaseApp;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The mobile-services switch: on a device with Google Play services it hands out the Firebase
 * (GMS) implementations, otherwise the Huawei (HMS) ones. Amplitude and AppMetrica analytics run
 * on both. init() builds every service once; the getters return them.
 */
public class InfrasystemService implements MSInitializer {

    /**
     * The application is used for resources, SDK setup and the HMS push context.
     */
    private final Application application;
    /**
     * The flag is fixed in the constructor and read by every provide method.
     */
    private final boolean gms;

    /**
     * This field and the ones below are assigned only by init().
     */
    private IAnalyticsService analytics;
    private ICrashlytics crashlytics;
    private IPush push;
    private ICaptcha captcha;
    private IDynamicLink dynamicLink;

    public InfrasystemService(Application application) {
        this.application = application;
        // Firebase needs both Play services and the app's Firebase options (google-services);
        // without either the HMS services are used, which stay inert where HMS is missing too.
        this.gms = MobileServicesAvailabilityKt.isGmsAvailable(application)
                && FirebaseApp.initializeApp(application) != null;
    }

    /**
     * Builds the fan-out analytics object from the backends whose key string is non-empty. If both
     * keys are empty, the list is empty and every event sent through it is silently dropped. Each
     * call creates a new Amplitude client and activates AppMetrica again.
     */
    @Override
    public IAnalytics provideAnalytics() {
        List<IAnalytics> services = new ArrayList<>();
        String amplitudeKey = application.getString(R.string.amplitude_api_key);
        if (!TextUtils.isEmpty(amplitudeKey)) {
            services.add(new AmplitudeAnalytics(new Amplitude(new Configuration(amplitudeKey, application))));
        }
        String metricaKey = application.getString(R.string.appmetrica_api_key);
        if (!TextUtils.isEmpty(metricaKey)) {
            // AppMetrica is activated with the key before auto-tracking is enabled and before its
            // wrapper is added.
            YandexMetrica.activate(application, YandexMetricaConfig.newConfigBuilder(metricaKey).build());
            YandexMetrica.enableActivityAutoTracking(application);
            services.add(new YandexMetricaAnalytics());
        }
        return new AnalyticsService(services);
    }

    @Override
    public IRemoteConfig provideRemoteConfig(int remoteConfigDef) {
        // The chosen config is initialized here and returned, but init() discards the returned
        // value.
        IRemoteConfig config = gms ? new GMSRemoteConfig() : new HMSRemoteConfig();
        // The debug argument comes from the FLAG_DEBUGGABLE bit of the app's flags. A debuggable
        // build has that bit set, so the AND is non-zero and the argument is true. A release build
        // gives 0 and false.
        config.init(remoteConfigDef, (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        return config;
    }

    @Override
    public ICrashlytics provideCrashlytics() {
        // Returns a new crash reporter on every call.
        return gms ? new GMSCrashlyticsService() : new HMSCrashlyticsService();
    }

    @Override
    public IPush providePush() {
        // Only the HMS variant takes the application, which it uses as the context for its HMS
        // token and topic calls.
        return gms ? new GMSPushService() : new HMSPushService(application);
    }

    @Override
    public IDynamicLink provideDynamicLink() {
        // Returns a new dynamic-link reader on every call.
        return gms ? new GMSDynamicLink() : new HMSDynamicLink();
    }

    @Override
    public ICaptcha provideCaptcha(IAnalyticsService analyticsService, Task<RecaptchaTasksClient> recaptchaTask) {
        // Both captcha variants get the same analytics service and reCAPTCHA client task.
        return gms ? new GMSCaptchaService(analyticsService, recaptchaTask)
                : new HMSCaptchaService(analyticsService, recaptchaTask);
    }

    @Override
    public void init() {
        // The cast holds because provideAnalytics returns an AnalyticsService, which implements
        // IAnalyticsService. An override returning another IAnalytics would throw
        // ClassCastException here.
        analytics = (IAnalyticsService) provideAnalytics();
        crashlytics = provideCrashlytics();
        push = providePush();
        dynamicLink = provideDynamicLink();
        // Only initializes remote config with the XML defaults; the instance is not kept.
        provideRemoteConfig(R.xml.remote_config_defaults);
        // This must come after the analytics assignment, because the captcha is given that same
        // analytics object. The reCAPTCHA client is requested with the site key resource, and the
        // pending task is handed over.
        captcha = provideCaptcha(analytics,
                Recaptcha.getTasksClient(application, application.getString(R.string.recaptcha_site_key)));
    }

    /**
     * Returns null until init() has run.
     */
    public IAnalyticsService getAnalytics() {
        return analytics;
    }

    public ICrashlytics getCrashlytics() {
        return crashlytics;
    }

    public IPush getPush() {
        return push;
    }

    public ICaptcha getCaptcha() {
        return captcha;
    }

    public IDynamicLink getDynamicLink() {
        return dynamicLink;
    }
}
