/*
 * A static factory for messages. Almost every create method starts from outgoing, which makes a
 * new IMMessageImpl with the session id and type, the message type, outgoing direction, sending
 * status and the current device time; the caller then adds content or an attachment.
 * createEmptyMessage overrides the time and status afterwards. createFromJson does not use
 * outgoing and returns whatever IMMessageImpl.fromJson returns.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.io.File;

/** Builds outgoing messages for a session, in the sending state and stamped with the current time. */
public final class MessageBuilder {

    /**
     * The private constructor blocks instances; only the static methods are used.
     */
    private MessageBuilder() {
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl message = outgoing(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        // A tip message gets no content here; the caller sets it on the returned message.
        return outgoing(sessionId, sessionType, MsgTypeEnum.tip);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        // The shorter overloads pass null for what they omit, so content and config stay null.
        return createCustomMessage(sessionId, sessionType, null, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, content, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        IMMessageImpl message = outgoing(sessionId, sessionType, MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        // A null config is stored as given.
        message.setConfig(config);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        IMMessageImpl message = outgoing(sessionId, sessionType, MsgTypeEnum.image);
        // The attachment is built from the file and display name without checking here that the
        // file exists.
        message.setAttachment(new ImageAttachment(file, displayName));
        return message;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        IMMessageImpl message = outgoing(sessionId, sessionType, MsgTypeEnum.audio);
        // The duration is passed to AudioAttachment unchanged.
        message.setAttachment(new AudioAttachment(file, duration));
        return message;
    }

    /** A placeholder message at time, used to mark a session (for example in the recent list). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = outgoing(sessionId, sessionType, MsgTypeEnum.undef);
        // Replaces the time stamped by outgoing. MsgService.queryMessageList passes Long.MAX_VALUE
        // here so the anchor sorts after every stored message.
        message.setTime(time);
        // Replaces the sending status set by outgoing with success.
        message.setStatus(MsgStatusEnum.success);
        return message;
    }

    /** A message from the JSON text IMMessageImpl.toJson wrote; null when the text is not one. */
    public static IMMessage createFromJson(String json) {
        // No outgoing defaults are applied; direction, status and time come from the JSON.
        return IMMessageImpl.fromJson(json);
    }

    private static IMMessageImpl outgoing(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMsgType(type);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.sending);
        // System.currentTimeMillis is the device clock in milliseconds since the epoch, not the
        // server's time.
        message.setTime(System.currentTimeMillis());
        return message;
    }
}
