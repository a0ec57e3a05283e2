// Stand-in: Huawei HMS/AGC is not served by the package registry; only the members the app calls. 
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;

import java.util.Collections;
import java.util.Map;

/** AppGallery Connect Remote Configuration. The stand-in holds no values. */
public class AGConnectConfig {
    private static final AGConnectConfig INSTANCE = new AGConnectConfig();

    public static AGConnectConfig getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getMergedAll() {
        return Collections.emptyMap();
    }

    public void applyDefault(int resourceId) {
    }

    public void apply(ConfigValues values) {
    }

    public ConfigValues loadLastFetched() {
        return new ConfigValues();
    }

    /**
     * The task never succeeds, so nothing is fetched; applyDefault and apply also do nothing.
     */
    public Task<ConfigValues> fetch(long intervalSeconds) {
        return new Task<>();
    }
}
