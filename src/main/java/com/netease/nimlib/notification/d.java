package com.netease.nimlib.notification;

import android.content.ComponentName;

/** The notification's launch target under the SDK's short name (MessageNotifier's). */
final class d {

    private d() {
    }

    static ComponentName b() {
        return MessageNotifier.getLaunchComponent();
    }
}
