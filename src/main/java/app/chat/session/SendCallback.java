/*
 * Result hook for MessageSender.send: a failure code, or the message that was sent.
 */
package app.chat.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SendCallback {
    void onFailed(int i);

    void onSuccess(IMMessage iMMessage);
}
