package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.ipc.sync.MixPushState;

/** What the mix-push plugin offers the core. */
public interface IMixPushInteract {
    boolean isMixPushActive();

    boolean isQChatMixPushActive();

    void notifyLoginState(MixPushState state);

    void notifySyncCompleted();
}
