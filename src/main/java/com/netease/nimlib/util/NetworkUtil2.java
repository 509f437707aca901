/*
 * Asks ConnectivityManager for the active network and derives from it the connected state, the
 * type, the mobile generation and a label. Each query fetches the active network again, so two
 * calls can give different answers. A missing context, a missing manager or a missing permission
 * all read as no network. The generation feeds the label through toNetworkTypeName. The operator
 * name comes from TelephonyManager instead.
 */
package com.netease.nimlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The device's network as the SDK reports it: connectivity, type (ConnectivityManager's), mobile
 * generation (2 to 5; 10 for Wi-Fi, 0 unknown or none) and operator.
 */
public final class NetworkUtil2 {
    public static final int GENERATION_NONE = 0;
    public static final int GENERATION_WIFI = 10;

    private NetworkUtil2() {
    }

    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // Stricter than isNetworkConnected, because the network must also report itself available.
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isWifiNetwork(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** ConnectivityManager's type of the active network, -1 with none. */
    public static int getConnectionType(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // Also gives -1 when an active network exists but is not connected.
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static int getNetworkGeneration(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        if (info == null || !info.isConnected()) {
            return GENERATION_NONE;
        }
        // Ethernet also gets GENERATION_WIFI, so its label reads WIFI.
        if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_ETHERNET) {
            return GENERATION_WIFI;
        }
        // The subtype is read only for non-Wi-Fi, non-Ethernet networks. Any subtype not listed
        // gives GENERATION_NONE; for example, NETWORK_TYPE_HSPAP gives 3, which is labelled 3G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted with LTE as generation 4.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return GENERATION_NONE;
        }
    }

    /**
     * Any value other than 2 to 5 or GENERATION_WIFI, including GENERATION_NONE, gives UNKNOWN.
     */
    public static String toNetworkTypeName(int generation) {
        switch (generation) {
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            case 5:
                return "5G";
            case GENERATION_WIFI:
                return "WIFI";
            default:
                return "UNKNOWN";
        }
    }

    public static String getNetworkLabel(Context context) {
        return toNetworkTypeName(getNetworkGeneration(context));
    }

    /**
     * Never returns null: a missing context, a missing manager or a null operator name all give
     * the empty string.
     */
    public static String getNetworkOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
