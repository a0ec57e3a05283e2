// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.agconnect.applinking;

import android.app.Activity;

import com.huawei.hmf.tasks.Task;

/** App Linking. The stand-in never finds a link. */
public class AGConnectAppLinking {
    private static final AGConnectAppLinking INSTANCE = new AGConnectAppLinking();

    public static AGConnectAppLinking getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a task that never succeeds, so no link is resolved.
     */
    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        return new Task<>();
    }
}
