package com.netease.nimlib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.network.info.NetworkLinkSnapshot;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Recent link properties (interfaces, addresses, DNS, routes) of the available networks, as the
 * system reports their changes; the latest {@value #MAX_SNAPSHOTS} are kept.
 */
public final class NetworkLinkManager {

    private static final int MAX_SNAPSHOTS = 10;
    private static final NetworkLinkManager INSTANCE = new NetworkLinkManager();

    private final LinkedList<NetworkLinkSnapshot> snapshots = new LinkedList<>();
    private boolean registered;

    private NetworkLinkManager() {
    }

    public static NetworkLinkManager getInstance() {
        INSTANCE.ensureRegistered();
        return INSTANCE;
    }

    /** The kept snapshots, oldest first. */
    public synchronized List<NetworkLinkSnapshot> getSnapshots() {
        return new ArrayList<>(snapshots);
    }

    private synchronized void record(LinkProperties properties) {
        if (properties == null) {
            return;
        }
        snapshots.addLast(new NetworkLinkSnapshot(properties));
        while (snapshots.size() > MAX_SNAPSHOTS) {
            snapshots.removeFirst();
        }
    }

    private synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        Context context = NimClient.getContext();
        if (context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            manager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
                    record(linkProperties);
                }
            });
            registered = true;
        } catch (RuntimeException e) {
            // no permission to watch the network: nothing is recorded
            registered = true;
        }
    }
}
