/*
 * Tracks connectivity through a broadcast receiver and reports transitions to a single
 * NetworkListener. register takes a snapshot of the current availability and type name, then
 * registers the receiver. Each broadcast is compared with that cached pair. It raises AVAILABLE or
 * UNAVAILABLE when availability flips, and TYPE_CHANGED when the network stays available under a
 * different type name. register and unregister both log failures instead of throwing them.
 */
package com.netease.nimlib.push.network;

import static app.text.AppUtils.decode;

import analytics.params.IntrinsicMeasures;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.NetworkUtil2;

/**
 * 网络状态监测工具
 */
public class NetworkMonitor {

    private NetworkListener listener;

    // 网络是否可用
    private boolean available;
    // 网络类型名
    private String typeName;
    // 上下文
    private Context context;

    /**
     * 网络监听
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the single registered action is handled, and other intents are ignored.
            if (decode("and$roi%d.n&et.'con(n.C)ONN*ECT+IVI,TY_-CHA.NGE").equals(action)) {
                NetworkInfo activeNetwork = NetworkUtil2.getActiveNetworkInfo2(context);
                boolean isAvailable = activeNetwork != null && activeNetwork.isAvailable();
                String type = isAvailable ? activeNetwork.getTypeName() : null;
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
                String tag = decode("Con$nec%tiv&ity'Wat(che)r");
                StringBuilder builder = new StringBuilder();
                IntrinsicMeasures.append("rec$eiv%e C&ONN'ECT(IVI)TY_*ACT+ION,,is-Con.nec/ted0 = ", builder, isConnected,
                        ",av$ail%abl&e =' ", isAvailable);
                LogProxy.logVerbose(tag, builder.append(decode(",ty$peN%ame& = ")).append(type).toString());
                // 状态是否变化
                if (available != isAvailable) {
                    available = isAvailable;
                    typeName = type;
                    notifyAvailability(isAvailable);
                } else if (available && !type.equals(typeName)) {
                    typeName = type;
                    notifyListener(b.a.TYPE_CHANGED);
                }
            }
        }
    };

    public NetworkMonitor(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void register() {

        // The snapshot is skipped when the service lookup returns null, leaving available false
        // and typeName null.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(decode("con$nec%tiv&ity"));
        if (cm != null) {
            NetworkInfo activeNetwork = NetworkUtil2.getActiveNetworkInfo2(context);
            available = activeNetwork != null && activeNetwork.isAvailable();
            typeName = available ? activeNetwork.getTypeName() : null;
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(decode("and$roi%d.n&et.'con(n.C)ONN*ECT+IVI,TY_-CHA.NGE"));
        try {
            // Registration failures are logged and swallowed, so the monitor then stays silent
            // instead of failing its caller.
            context.registerReceiver(receiver, filter);
            LogProxy.logVerbose(decode("Con$nec%tiv&ity'Wat(che)r"), decode("reg$ist%erR&ece'ive(r"));
        } catch (Throwable e) {
            LogProxy.logWarnWithThrowable(decode("Con$nec%tiv&ity'Wat(che)r"), decode("reg$ist%erR&ece'ive(r e)rro*r"), e);
        }
    }

    public void unregister() {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // which is logged here instead.
            context.unregisterReceiver(receiver);
            LogProxy.logVerbose(decode("Con$nec%tiv&ity'Wat(che)r"), decode("unr$egi%ste&rRe'cei(ver"));
        } catch (Throwable e) {
            LogProxy.logWarnWithThrowable(decode("Con$nec%tiv&ity'Wat(che)r"), decode("unr$egi%ste&rRe'cei(ver) er*ror"), e);
        }
    }

    public boolean isNetworkAvailable() {
        // Returns true if either the cached flag or a live query reports a connection.
        if (available || NetworkUtil2.isNetworkConnected(context)) {
            return true;
        } else {
            return false;
        }
    }

    private void notifyAvailability(boolean isAvailable) {
        if (isAvailable) {
            notifyListener(b.a.AVAILABLE);
        } else {
            notifyListener(b.a.UNAVAILABLE);
        }
    }

    private void notifyListener(b.a event) {
        if (listener != null) {
            listener.onNetworkEvent(event);
        }
        // The listener runs first, and typeName is logged only while the cached state is
        // available.
        if (available) {
            LogProxy.logCore(decode("net$wor%k t&ype' ch(ang)ed *to:+ ") + typeName);
        }
    }

    /**
     * Uses a live query only and ignores the cached state kept by the receiver.
     */
    public boolean hasConnection() {
        return NetworkUtil2.isNetworkConnected(context);
    }

    public interface NetworkListener {

        void onNetworkEvent(b.a event);
    }
}
