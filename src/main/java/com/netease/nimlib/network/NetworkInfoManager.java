package com.netease.nimlib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.network.info.NetworkInfo2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Recent network snapshots (type, connected, carrier, time): one is taken on each network change
 * once the system callback is registered, the latest {@value #MAX_SNAPSHOTS} are kept.
 */
public final class NetworkInfoManager {

    private static final int MAX_SNAPSHOTS = 10;
    private static final NetworkInfoManager INSTANCE = new NetworkInfoManager();

    private final LinkedList<NetworkInfo2> snapshots = new LinkedList<>();
    private boolean registered;

    private NetworkInfoManager() {
    }

    public static NetworkInfoManager getInstance() {
        INSTANCE.ensureRegistered();
        return INSTANCE;
    }

    /** The kept snapshots, oldest first; with none yet, a snapshot taken now. */
    public synchronized List<NetworkInfo2> getNetworkInfos() {
        if (snapshots.isEmpty()) {
            Context context = NimClient.getContext();
            if (context == null) {
                return new ArrayList<>();
            }
            record(context);
        }
        return new ArrayList<>(snapshots);
    }

    private synchronized void record(Context context) {
        snapshots.addLast(NetworkInfo2.create(context, null));
        while (snapshots.size() > MAX_SNAPSHOTS) {
            snapshots.removeFirst();
        }
    }

    private synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        final Context context = NimClient.getContext();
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
                public void onAvailable(Network network) {
                    record(context);
                }

                @Override
                public void onLost(Network network) {
                    record(context);
                }
            });
            registered = true;
        } catch (RuntimeException e) {
            // no permission to watch the network: snapshots are only taken on demand
            registered = true;
        }
    }
}
