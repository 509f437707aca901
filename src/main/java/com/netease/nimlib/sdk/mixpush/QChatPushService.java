/*
 * Declares the push settings for these messages in setter and getter pairs. Each setter returns an
 * InvocationFuture, so the change completes asynchronously. Each getter returns its value
 * directly.
 */
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.qchat.enums.QChatPushMsgType;
import com.netease.nimlib.sdk.qchat.model.QChatPushConfig;
import com.netease.nimlib.sdk.qchat.param.QChatPushConfigParam;
import com.netease.nimlib.sdk.settings.model.NoDisturbConfig;

/** Push settings of QChat messages. */
public interface QChatPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();

    /**
     * Pairs with getPushConfig; isPushConfigExist tells whether there is a config to read.
     */
    InvocationFuture<Void> setPushConfig(QChatPushConfigParam param);

    QChatPushConfig getPushConfig();

    boolean isPushConfigExist();

    InvocationFuture<Void> setPushMsgType(QChatPushMsgType type);

    QChatPushMsgType getPushMsgType();

    /**
     * enable turns quiet hours on or off; the window given as the two strings is read back through
     * getPushNoDisturbConfig.
     */
    InvocationFuture<Void> setPushNoDisturbConfig(boolean enable, String timeFrom, String timeTo);

    NoDisturbConfig getPushNoDisturbConfig();

    InvocationFuture<Void> setPushShowNoDetail(boolean detail);

    boolean isPushShowNoDetail();
}
