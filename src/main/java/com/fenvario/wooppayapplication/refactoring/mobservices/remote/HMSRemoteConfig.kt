/*
 * Implements IRemoteConfig on AppGallery Connect remote config by layering resource defaults, then
 * the last fetched values, then a fresh fetch that is applied on success.
 */
package com.fenvario.wooppayapplication.refactoring.mobservices.remote

import com.huawei.agconnect.remoteconfig.AGConnectConfig

class HMSRemoteConfig : IRemoteConfig {
    override fun get(key: String): String {
        // Keys that are missing or hold a non-String value yield an empty string.
        return (AGConnectConfig.getInstance().mergedAll[key] as? String) ?: ""
    }

    override fun init(default: Int, isDebug: Boolean) {
        val config = AGConnectConfig.getInstance()
        config.applyDefault(default)

        config.apply(config.loadLastFetched())

        // Debug builds fetch without caching, others cache for 12 hours
        config
            .fetch(if (isDebug) 0 else 43200)
            .addOnSuccessListener {
                config.apply(it)
            }
    }
}
