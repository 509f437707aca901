package app.connectivity;

import android.net.ConnectivityManager;

/**
 * Holds the process's ConnectivityManager, which the pay SDK's network-type lookup fetches once
 * and reads on every call.
 */
public final class ConnectivityHelper {
    public static ConnectivityManager connectivityManager;

    /**
     * The label of the active network (its type, and the telephony subtype on mobile), read from
     * the manager fetched before; NetUtil.getNetworkType writes the labels.
     */
    public static String getNetworkSubType() {
        return app.support.NetUtil.getNetworkType(null);
    }
}
