// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.agconnect.config;

import android.content.Context;

/** agconnect-services.json reader. The stand-in has no configuration. */
public class AGConnectServicesConfig {
    private static final AGConnectServicesConfig INSTANCE = new AGConnectServicesConfig();

    public static AGConnectServicesConfig fromContext(Context context) {
        return INSTANCE;
    }

    /**
     * Always null; the library reads the configuration file's value.
     */
    public String getString(String path) {
        return null;
    }
}
