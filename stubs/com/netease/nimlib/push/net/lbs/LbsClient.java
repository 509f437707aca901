/*
 * Stand-in for the NetEase IM SDK's LBS client (it asks the IM load-balancing server for link
 * addresses): no IM server can be had here. A query (refresh) answers every registered callback
 * with the SDK's no-connection code 415 and no addresses, so the link caches keep what they hold;
 * the default servers are the links the SDK options name.
 */
package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.ServerAddresses;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LbsClient {

    private static final int CODE_NO_CONNECTION = 415;

    private static final LbsClient INSTANCE = new LbsClient();

    private final List<NativeHighAvailableGetLbsResponseCallback> callbacks = new CopyOnWriteArrayList<>();

    private volatile NativeHighAvailableGetLbsResponseCallback responseCallback;

    /** The address a login last succeeded on; tried first next time. */
    private volatile ServerAddress lastGoodAddress;

    private LbsClient() {
    }

    public static LbsClient getInstance() {
        return INSTANCE;
    }

    /** The one callback told first about each answer (the quick-connect manager's). */
    public void setLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        responseCallback = callback;
    }

    /** A further callback told about each answer (a link cache's). */
    public void addLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public void removeLbsResponseCallback(NativeHighAvailableGetLbsResponseCallback callback) {
        callbacks.remove(callback);
    }

    /** A login succeeded on this address: it is the one handed out next. */
    public void onLinkSucceeded(ServerAddress address) {
        if (address != null) {
            lastGoodAddress = address;
        }
    }

    /**
     * The address to connect to: the last one a login succeeded on, else the first default
     * server of the SDK options; null when there is none (no LBS server can be asked).
     */
    public ServerAddress getLinkAddress() {
        ServerAddress good = lastGoodAddress;
        if (good != null) {
            return good;
        }
        String[] servers = getDefaultServers();
        return servers.length == 0 ? null : new ServerAddress(servers[0]);
    }

    /** Asks for link addresses: without an LBS server the answer is 415 with none. */
    public void refresh() {
        NativeHighAvailableGetLbsResponseCallback first = responseCallback;
        if (first != null) {
            first.onGetLbsResponse(CODE_NO_CONNECTION, null);
        }
        for (NativeHighAvailableGetLbsResponseCallback callback : callbacks) {
            callback.onGetLbsResponse(CODE_NO_CONNECTION, null);
        }
    }

    /** The network came back: the addresses are asked for again. */
    public void onNetworkAvailable() {
        refresh();
    }

    /** A new login session: the next query starts afresh (nothing is kept between queries here). */
    public void resetSession() {
        refresh();
    }

    /** The link servers the SDK options give (default link, then its backups); empty when none. */
    public String[] getDefaultServers() {
        List<String> servers = new ArrayList<>();
        ServerAddresses addresses = NimClient.getServerAddresses();
        if (addresses != null) {
            if (addresses.defaultLink != null) {
                servers.add(addresses.defaultLink);
            }
            if (addresses.defaultLinkBackup != null) {
                servers.addAll(addresses.defaultLinkBackup);
            }
        }
        return servers.toArray(new String[0]);
    }
}
