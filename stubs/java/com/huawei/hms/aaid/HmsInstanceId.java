// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.hms.aaid;

import android.content.Context;

/** Push token source. The stand-in has no token. */
public class HmsInstanceId {
    private static final HmsInstanceId INSTANCE = new HmsInstanceId();

    public static HmsInstanceId getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Always null; the library fetches a push token.
     */
    public String getToken(String appId, String scope) throws Exception {
        return null;
    }

    public void deleteToken(String appId, String scope) throws Exception {
    }
}
