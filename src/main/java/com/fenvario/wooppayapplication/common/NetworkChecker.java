/*
 * Answers one yes/no question for callers that are about to make a network call: does the active
 * network report internet capability? isNetworkAvailable holds the only logic, and the three other
 * public methods return its result unchanged, so callers that use any of the four names get the
 * same answer.
 */
package com.fenvario.wooppayapplication.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Whether the device has a network connection that reaches the internet.
 */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, for example in some test contexts; the method then
        // reports no network instead of throwing.
        if (manager == null) {
            return false;
        }
        // When no network is active, no capabilities are reported and the next line gives false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET means the network is meant to reach the internet, not that a
        // connection was checked, so a captive portal can still yield true.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Same as isNetworkAvailable. */
    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Same as isNetworkAvailable. */
    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    /** Same as isNetworkAvailable. */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }
}
