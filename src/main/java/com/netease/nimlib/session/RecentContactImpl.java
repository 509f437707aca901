/*
 * Mutable row of the recent list. fromMessage builds a blank contact and copies a message into it
 * through update. Setters then adjust single fields such as the unread count, tag or extension,
 * which update leaves alone. getSummary builds the short log text that toString also returns.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

/** One session of the recent list: its last message, unread count, tag and extension. */
public class RecentContactImpl implements RecentContactEntry {
    private String contactId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private String fromAccount;
    private String recentMessageId;
    private MsgTypeEnum msgType = MsgTypeEnum.undef;
    private MsgStatusEnum msgStatus = MsgStatusEnum.success;
    private String content;
    private MsgAttachment attachment;
    private String attachStr;
    private long time;
    private int unreadCount;
    private Map<String, Object> extension;
    private long tag;

    /** A contact for the message's session with the message as its last one. */
    public static RecentContactImpl fromMessage(IMMessageImpl message) {
        // Starts from the field defaults, so a new contact has unread count 0, tag 0 and a null
        // extension until a caller sets them.
        RecentContactImpl contact = new RecentContactImpl();
        contact.update(message);
        return contact;
    }

    /** Makes the message this session's last one. */
    public void update(IMMessageImpl message) {
        // Only fields taken from the message are overwritten, so replacing the last message keeps
        // the unread count, tag and extension of the session.
        contactId = message.getSessionId();
        sessionType = message.getSessionType();
        fromAccount = message.getFromAccount();
        recentMessageId = message.getUuid();
        msgType = message.getMsgType();
        msgStatus = message.getStatus();
        content = message.getContent();
        attachment = message.getAttachment();
        attachStr = message.getAttachStr();
        // The time is copied without comparison, so updating with an older message still moves the
        // time back.
        time = message.getTime();
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public String getRecentMessageId() {
        return recentMessageId;
    }

    public void setRecentMessageId(String recentMessageId) {
        this.recentMessageId = recentMessageId;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgTypeEnum msgType) {
        this.msgType = msgType;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    public String getAttachStr() {
        return attachStr;
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
        // Clearing the parsed attachment keeps it from describing an older attachStr.
        // getAttachment then returns null until update sets both fields again.
        this.attachment = null;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        // Clamps at zero: setUnreadCount(-3) stores 0, so decrementing past zero cannot leave a
        // negative count.
        this.unreadCount = Math.max(0, unreadCount);
    }

    @Override
    public Map<String, Object> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        // Stores the caller's map itself, so later changes to that map show through getExtension.
        this.extension = extension;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public CharSequence getSummary() {
        // Joins the session type and contact id with a colon, then adds the last message id,
        // unread count and time. It includes no content or attachment, so logs built from it hold
        // no message text.
        return "RecentContact{" + sessionType + ":" + contactId + ", last=" + recentMessageId + ", unread=" + unreadCount
                + ", time=" + time + '}';
    }

    @Override
    public String toString() {
        return getSummary().toString();
    }
}
