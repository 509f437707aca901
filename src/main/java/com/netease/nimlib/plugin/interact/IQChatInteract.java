package com.netease.nimlib.plugin.interact;

import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;
import com.netease.nimlib.transaction.Transaction;

/** What the QChat plugin offers the core: its link status and push settings. */
public interface IQChatInteract {
    StatusCode getStatus();

    void updatePushToken(String tokenName, String token, PluginCallback callback);

    void updatePushConfig(Transaction transaction, QChatPushConfigParam param);
}
