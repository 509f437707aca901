package com.netease.nimlib.chatroom.model;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

/**
 * A chat-room message: a message of the room session with the room's extras: the sender's room
 * profile, history setting, targeted receivers, client anti-spam, spatial position and ack
 * priority.
 */
public class ChatRoomMessageImpl extends IMMessageImpl implements ChatRoomMessage {
    private ChatRoomMessageExtension chatRoomMessageExtension;
    private CustomChatRoomMessageConfig chatRoomConfig;
    private boolean clientAntiSpam;
    private String notifyTargetTags;
    private String toAccounts;
    private Double locX;
    private Double locY;
    private Double locZ;
    private Boolean needHighPriorityMsgAck;

    public ChatRoomMessageImpl() {
        setSessionType(SessionTypeEnum.ChatRoom);
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.chatRoomMessageExtension = extension;
    }

    @Override
    public CustomChatRoomMessageConfig getChatRoomConfig() {
        return chatRoomConfig;
    }

    public void setChatRoomConfig(CustomChatRoomMessageConfig chatRoomConfig) {
        this.chatRoomConfig = chatRoomConfig;
    }

    public boolean getClientAntiSpam() {
        return clientAntiSpam;
    }

    public void setClientAntiSpam(boolean clientAntiSpam) {
        this.clientAntiSpam = clientAntiSpam;
    }

    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public void setNotifyTargetTags(String notifyTargetTags) {
        this.notifyTargetTags = notifyTargetTags;
    }

    /** The receivers, as JSON text, when the message goes to chosen members only. */
    public String getToAccounts() {
        return toAccounts;
    }

    public void setToAccounts(String toAccounts) {
        this.toAccounts = toAccounts;
    }

    public Double getLocX() {
        return locX;
    }

    public Double getLocY() {
        return locY;
    }

    public Double getLocZ() {
        return locZ;
    }

    public void setLocation(Double x, Double y, Double z) {
        this.locX = x;
        this.locY = y;
        this.locZ = z;
    }

    /** Whether the receiver acks the message at once; null when the sender did not say. */
    public Boolean isNeedHighPriorityMsgAck() {
        return needHighPriorityMsgAck;
    }

    public void setNeedHighPriorityMsgAck(Boolean value) {
        this.needHighPriorityMsgAck = value;
    }
}
