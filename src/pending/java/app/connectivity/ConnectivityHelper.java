package app.connectivity;

import android.net.ConnectivityManager;

/**
 * Holds the process's ConnectivityManager, which the pay SDK's network-type lookup fetches once
 * and reads on every call.
 */
public final class ConnectivityHelper {
    public static ConnectivityManager connectivityManager;
}
