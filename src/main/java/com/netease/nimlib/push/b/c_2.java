package com.netease.nimlib.push.b;

import android.content.Context;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.ipc.sync.AppStateEvent;
import com.netease.nimlib.push.network.NetworkKeeper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.util.NetworkUtil2;

/**
 * The network keeper under the SDK's short name, as the login manager drives it: a(context)
 * starts it, b() shuts it down, a() asks it to try reconnecting, c() resets its back-off counter,
 * a(status) and a(event) hand on status and app-state changes. The owner (interface a) hears f()
 * when the network is gone and e() when a reconnect is due.
 */
public class c_2 extends NetworkKeeper {

    /** The keeper's owner: the login manager. */
    public interface a {
        /** The network is gone. */
        void f();

        /** A reconnect is due; true when one was started. */
        boolean e();
    }

    public c_2(final a owner) {
        super(new KeeperCallback() {
            @Override
            public void reconnect() {
                Context context = NimClient.getContext();
                if (context != null && !NetworkUtil2.isNetworkConnected(context)) {
                    owner.f();
                } else {
                    owner.e();
                }
            }

            @Override
            public boolean isForeground() {
                return AppForegroundWatcherCompat.isForeground(false);
            }
        });
    }

    /** Same as tryReconnect. */
    public void a() {
        tryReconnect();
    }

    /** Same as shutdown. */
    public void b() {
        shutdown();
    }

    /** Same as resetCounter. */
    public void c() {
        resetCounter();
    }

    /** Same as start. */
    public void a(Context context) {
        start(context);
    }

    /** Same as onStatusChanged. */
    public void a(StatusCode status) {
        onStatusChanged(status);
    }

    /** Same as onAppForegroundChanged. */
    public void a(AppStateEvent event) {
        onAppForegroundChanged(event);
    }
}
