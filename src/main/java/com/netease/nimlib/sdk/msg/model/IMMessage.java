/*
 * The contract for a message object, extending NIMMessage. It has getters for identity, session,
 * sender, type, content, states and moderation fields. It has setters for content, subtype,
 * direction, status, attachment, extensions, push fields and config.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/** An instant message: who and where it is from, its content and attachment, and its state. */
public interface IMMessage extends NIMMessage {
    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromNick();

    int getFromClientType();

    MsgTypeEnum getMsgType();

    int getSubtype();

    void setSubtype(int subtype);

    String getContent();

    void setContent(String content);

    long getServerId();

    MsgDirectionEnum getDirect();

    void setDirect(MsgDirectionEnum direct);

    MsgStatusEnum getStatus();

    /**
     * Message status and attachment status are separate fields with separate enums. A message can
     * be success while its attachment is still transferring or has failed.
     */
    void setStatus(MsgStatusEnum status);

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum attachStatus);

    /**
     * The attachment is set as an object. getAttachStr gives back its JSON text.
     */
    void setAttachment(MsgAttachment attachment);

    /**
     * The remote and local extensions are separate maps. Only the local one has a getter here.
     */
    void setRemoteExtension(Map<String, Object> remoteExtension);

    Map<String, Object> getLocalExtension();

    /** Push to chosen team members; null when none is set. */
    MemberPushOption getMemberPushOption();

    void setFromAccount(String fromAccount);

    /** The attachment's JSON text; null without an attachment. */
    String getAttachStr();

    void setLocalExtension(Map<String, Object> localExtension);

    void setPushPayload(Map<String, Object> pushPayload);

    String getPushContent();

    void setPushContent(String pushContent);

    /**
     * The per-message flags set in CustomMessageConfig, such as history, push and unread count.
     */
    CustomMessageConfig getConfig();

    void setConfig(CustomMessageConfig config);

    String getCallbackExtension();

    String getEnv();

    String getYidunAntiCheating();

    String getYidunAntiSpamExt();

    String getYidunAntiSpamRes();

    boolean isInBlackList();

    boolean isSessionUpdate();

    boolean isThread();

    boolean isDeleted();

    long getModifyTime();

    String getModifyAccountId();

    int getAIErrorCode();

    /**
     * Compares this message with another. Which fields count is up to the implementation.
     */
    boolean isTheSame(IMMessage other);
}
