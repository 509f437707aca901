package com.netease.nimlib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.netease.nimlib.NimClient;

/**
 * Connectivity of the active network: whether there is one, whether it is connected, and (from
 * API 23) whether it has been validated and offers internet. Unknown answers are null.
 */
public final class NetworkConnectivity {

    private NetworkConnectivity() {
    }

    private static ConnectivityManager manager(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager manager = manager(context);
        if (manager == null) {
            return null;
        }
        try {
            return manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    /** Whether the active network is connected; null when that can't be read. */
    public static Boolean isConnected(Context context) {
        if (manager(context) == null) {
            return null;
        }
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** Whether there is an active network that is connected or connecting. */
    public static boolean hasConnection(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnectedOrConnecting();
    }

    /** Whether the active network is available and connected. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isAvailable() && info.isConnected();
    }

    /** Whether the active network passed the system's connectivity check; null when unknown. */
    public static Boolean isValidated() {
        return hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /** Whether the active network offers internet access; null when unknown. */
    public static Boolean hasInternet() {
        return hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static Boolean hasCapability(int capability) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        ConnectivityManager manager = manager(NimClient.getContext());
        if (manager == null) {
            return null;
        }
        try {
            Network network = manager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(capability);
        } catch (SecurityException e) {
            return null;
        }
    }
}
