package com.netease.nimlib.push;

import com.netease.nimlib.biz.OnlineClientInfo;
import com.netease.nimlib.biz.OtherClient;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.ArrayList;
import java.util.List;

/** Tells the app's observers which other clients of the account are online. */
public final class OnlineClientNotifier {
    private OnlineClientNotifier() {
    }

    public static void notifyOnlineClients(List<OnlineClientInfo> clients) {
        List<OtherClient> others = new ArrayList<>(clients.size());
        for (OnlineClientInfo client : clients) {
            others.add(client.toOtherClient());
        }
        ServiceObserverNotifier.notifyOtherClients(others);
    }

    public static void notifyNoOnlineClients() {
        ServiceObserverNotifier.notifyOtherClients(new ArrayList<OtherClient>());
    }
}
