// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.agconnect.applinking;

import android.net.Uri;

public class ResolvedLinkData {
    /**
     * Always null here.
     */
    public Uri getDeepLink() {
        return null;
    }
}
