/*
 * Relays Android network callbacks to registered NetworkStateListener objects. Only onAvailable
 * and onLost are forwarded, as onNetworkAvailable and onNetworkLost, and every other callback does
 * nothing. A single skipInitial flag drops the first of either event after construction, so
 * listeners hear only later changes.
 */
package app.network2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.Iterator;

public final class NetworkCallbackDispatcher extends ConnectivityManager.NetworkCallback {

    /**
     * Raw list: each element must be a NetworkStateListener, or the cast in the dispatch loops
     * throws ClassCastException.
     */
    public final ArrayList callbacks = new ArrayList();
    // The first callback after registering only reports the current state and is skipped.
    public boolean skipInitial = true;

    public ConnectivityManager manager;

    @Override
    public void onAvailable(Network network) {
        // The flag is shared with onLost, so whichever of the two events arrives first is the one
        // dropped.
        if (skipInitial) {
            skipInitial = false;
            return;
        }
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            NetworkStateListener listener = (NetworkStateListener) it.next();

            listener.onNetworkAvailable();
        }
    }

    @Override
    public void onLost(Network network) {
        if (skipInitial) {
            skipInitial = false;
            return;
        }
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            NetworkStateListener listener = (NetworkStateListener) it.next();
            listener.onNetworkLost();
        }
    }

    @Override
    public void onUnavailable() {}

    @Override
    public void onLosing(Network network, int maxMsToLive) {}

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {}

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities newNetworkCapabilities) {}

}
