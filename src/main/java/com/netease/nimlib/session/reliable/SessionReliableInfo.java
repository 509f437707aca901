package com.netease.nimlib.session.reliable;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.List;

/**
 * A stretch of a session's history known to be complete locally: from a start point to an end
 * point, each a time with the server id and uuid of the message there when known.
 */
public class SessionReliableInfo {
    private Long id;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private long startTime = -1;
    private long startServerId;
    private String startUuid;
    private long endTime = -1;
    private long endServerId;
    private String endUuid;

    public SessionReliableInfo(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    /** The range of one message; null without a session or time. */
    public static SessionReliableInfo ofPoint(String sessionId, SessionTypeEnum sessionType, long time, long serverId, String uuid) {
        if (TextUtils.isEmpty(sessionId) || sessionType == null || time <= 0 || (serverId <= 0 && TextUtils.isEmpty(uuid))) {
            return null;
        }
        SessionReliableInfo info = new SessionReliableInfo(sessionId, sessionType);
        info.setStart(time, serverId, uuid);
        info.setEnd(time, serverId, uuid);
        return info;
    }

    /** The range of one moment; null without a session or time. */
    public static SessionReliableInfo ofTime(String sessionId, SessionTypeEnum sessionType, long time) {
        if (TextUtils.isEmpty(sessionId) || sessionType == null || time <= 0) {
            return null;
        }
        SessionReliableInfo info = new SessionReliableInfo(sessionId, sessionType);
        info.setStart(time, 0, null);
        info.setEnd(time, 0, null);
        return info;
    }

    /** From the earliest to the latest of the messages; null without messages. */
    public static SessionReliableInfo fromMessages(List<IMMessageImpl> messages, boolean skipNull) {
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        IMMessageImpl first = null;
        IMMessageImpl last = null;
        for (IMMessageImpl message : messages) {
            if (message == null) {
                if (skipNull) {
                    continue;
                }
                return null;
            }
            if (first == null || message.getTime() < first.getTime()) {
                first = message;
            }
            if (last == null || message.getTime() >= last.getTime()) {
                last = message;
            }
        }
        if (first == null) {
            return null;
        }
        SessionReliableInfo info = new SessionReliableInfo(first.getSessionId(), first.getSessionType());
        info.setStart(first.getTime(), first.getServerId(), first.getUuid());
        info.setEnd(last.getTime(), last.getServerId(), last.getUuid());
        return info;
    }

    /**
     * The range the query covers: from its from-time to its to-time, the anchor's end taking the
     * anchor's server and client ids. Null for an invalid query.
     */
    public static SessionReliableInfo fromParam(GetMessagesDynamicallyParam param) {
        if (param == null || !param.isValid()) {
            return null;
        }
        SessionReliableInfo info = new SessionReliableInfo(param.getSessionId(), param.getSessionType());
        boolean backward = param.getDirection() == GetMessageDirectionEnum.BACKWARD;
        if (param.getFromTime() > 0) {
            info.setStart(param.getFromTime(), backward ? 0 : param.getAnchorServerId(), backward ? null : param.getAnchorClientId());
        }
        if (param.getToTime() > 0) {
            info.setEnd(param.getToTime(), backward ? param.getAnchorServerId() : 0, backward ? param.getAnchorClientId() : null);
        }
        return info;
    }

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * The session's key as ChunkedMessageBuilder.getSessionKey builds it: the type value, the
     * separator and the id.
     */
    public String getSessionKey() {
        int type = sessionType == null ? SessionTypeEnum.None.getValue() : sessionType.getValue();
        return type + "|" + sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public void setStart(long time, long serverId, String uuid) {
        startTime = time;
        startServerId = serverId;
        startUuid = uuid;
    }

    public void setEnd(long time, long serverId, String uuid) {
        endTime = time;
        endServerId = serverId;
        endUuid = uuid;
    }

    public boolean hasStart() {
        return startTime >= 0;
    }

    public boolean hasEnd() {
        return endTime >= 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStartServerId() {
        return startServerId;
    }

    public String getStartUuid() {
        return startUuid;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getEndServerId() {
        return endServerId;
    }

    public String getEndUuid() {
        return endUuid;
    }

    private boolean sameSession(SessionReliableInfo other) {
        return other != null && TextUtils.equals(sessionId, other.sessionId) && sessionType == other.sessionType;
    }

    /** Whether the other range of the same session lies within this one. */
    public boolean contains(SessionReliableInfo other) {
        return sameSession(other) && hasStart() && hasEnd() && other.hasStart() && other.hasEnd()
                && startTime <= other.startTime && other.endTime <= endTime;
    }

    /**
     * Widens this range to cover the other one when they overlap or touch; false, and unchanged,
     * for another session or ranges apart.
     */
    public boolean merge(SessionReliableInfo other) {
        if (!sameSession(other) || !hasStart() || !hasEnd() || !other.hasStart() || !other.hasEnd()) {
            return false;
        }
        if (other.startTime > endTime || other.endTime < startTime) {
            return false;
        }
        if (other.startTime < startTime) {
            setStart(other.startTime, other.startServerId, other.startUuid);
        }
        if (other.endTime > endTime) {
            setEnd(other.endTime, other.endServerId, other.endUuid);
        }
        return true;
    }

    @Override
    public String toString() {
        return "SessionReliableInfo{id=" + id + ", " + sessionType + ":" + sessionId + ", start=" + startTime + "/" + startServerId
                + "/" + startUuid + ", end=" + endTime + "/" + endServerId + "/" + endUuid + '}';
    }
}
