package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.ipc.sync.MixPushState;

/** What the mix-push plugin offers the core. */
public interface IMixPushInteract {
    boolean isMixPushActive();

    boolean isQChatMixPushActive();

    void notifyLoginState(MixPushState state);

    void notifySyncCompleted();

    /** The push token the login packet carries: by default the one last stored. */
    default String f() {
        return com.netease.nimlib.push.c_2.a();
    }
}
