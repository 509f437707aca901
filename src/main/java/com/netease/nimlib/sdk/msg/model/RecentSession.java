/*
 * Holds one entry of the server's session list as raw strings and derives contact views from them.
 * getSessionType and getContactId both split the session id at its first '|'. toRecentContact
 * parses the last-message JSON once, then returns an anonymous RecentContact that captures the
 * parsed message and the derived values. The returned object is a snapshot: its later reads never
 * reparse lastMsg, and only its extension and tag can change.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.Map;

/**
 * A conversation as the server's session list gives it: the session id ("p2p|account" or
 * "team|id"), its update time, extension text and last message as JSON text.
 */
public class RecentSession {
    private final String sessionId;
    private final long updateTime;
    private final String ext;
    private final String lastMsg;

    public RecentSession(String sessionId, long updateTime, String ext, String lastMsg) {
        this.sessionId = sessionId;
        this.updateTime = updateTime;
        this.ext = ext;
        this.lastMsg = lastMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getExt() {
        return ext;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    /** The session's type and contact, split from the session id. */
    public SessionTypeEnum getSessionType() {
        // The prefix before the first '|' decides the type. With no '|', indexOf gives -1 and
        // Math.max turns that into 0, so the prefix is empty. For example, "team|123" gives "team"
        // and "abc" gives "". Any other prefix, including a null id, falls back to P2P.
        String type = sessionId == null ? "" : sessionId.substring(0, Math.max(0, sessionId.indexOf('|')));
        if ("team".equals(type)) {
            return SessionTypeEnum.Team;
        }
        if ("super_team".equals(type)) {
            return SessionTypeEnum.SUPER_TEAM;
        }
        return SessionTypeEnum.P2P;
    }

    public String getContactId() {
        int bar = sessionId == null ? -1 : sessionId.indexOf('|');
        // For example, "team|123" yields "123". An id with no '|' is returned whole, and a null id
        // yields null.
        return bar >= 0 ? sessionId.substring(bar + 1) : sessionId;
    }

    /** The session as a recent contact, its content taken from the last message. */
    public RecentContact toRecentContact() {
        // IMMessageImpl.fromJson is called once, here. When it yields null, each message-derived
        // getter below falls back to null, MsgTypeEnum.undef or MsgStatusEnum.success.
        IMMessageImpl last = IMMessageImpl.fromJson(lastMsg);
        String contactId = getContactId();
        SessionTypeEnum sessionType = getSessionType();
        // The time comes from the last message when one was parsed; otherwise it comes from the
        // session's update time.
        long time = last != null ? last.getTime() : updateTime;
        return new RecentContact() {
            private Map<String, Object> extension;
            private long tag;

            @Override
            public String getContactId() {
                return contactId;
            }

            @Override
            public SessionTypeEnum getSessionType() {
                return sessionType;
            }

            @Override
            public String getFromAccount() {
                return last != null ? last.getFromAccount() : null;
            }

            @Override
            public String getRecentMessageId() {
                return last != null ? last.getUuid() : null;
            }

            @Override
            public MsgTypeEnum getMsgType() {
                return last != null ? last.getMsgType() : MsgTypeEnum.undef;
            }

            @Override
            public MsgStatusEnum getMsgStatus() {
                return last != null ? last.getStatus() : MsgStatusEnum.success;
            }

            @Override
            public String getContent() {
                return last != null ? last.getContent() : null;
            }

            @Override
            public MsgAttachment getAttachment() {
                return last != null ? last.getAttachment() : null;
            }

            @Override
            public long getTime() {
                return time;
            }

            @Override
            public int getUnreadCount() {
                // RecentSession has no unread field, so this is always 0.
                return 0;
            }

            @Override
            public Map<String, Object> getExtension() {
                return extension;
            }

            @Override
            public void setExtension(Map<String, Object> value) {
                extension = value;
            }

            @Override
            public long getTag() {
                return tag;
            }

            @Override
            public void setTag(long value) {
                tag = value;
            }
        };
    }
}
