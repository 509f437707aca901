/*
 * The parameters of a history query for one session. The constructor fixes sessionId and
 * sessionType. The time bounds, anchor ids, anchor message, limit and direction are set
 * afterwards, and isValid checks the whole combination.
 */
package com.netease.nimlib.sdk.msg.model;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * A history query of one session between two times, from an anchor message, in a direction,
 * with a limit.
 */
public class GetMessagesDynamicallyParam implements Serializable {
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    /**
     * Both times start at 0. A toTime of 0 makes isValid skip the from-before-to check.
     */
    private long fromTime;
    private long toTime;
    /**
     * anchorServerId, anchorClientId and anchor are stored separately. Setting one does not fill
     * or check the others.
     */
    private long anchorServerId;
    private String anchorClientId;
    /**
     * By default a query asks for at most 100 messages, in the FORWARD direction.
     */
    private int limit = 100;
    private GetMessageDirectionEnum direction = GetMessageDirectionEnum.FORWARD;
    private IMMessage anchor;

    public GetMessagesDynamicallyParam(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getFromTime() {
        return fromTime;
    }

    public void setFromTime(long fromTime) {
        this.fromTime = fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public void setToTime(long toTime) {
        this.toTime = toTime;
    }

    public long getAnchorServerId() {
        return anchorServerId;
    }

    public void setAnchorServerId(long anchorServerId) {
        this.anchorServerId = anchorServerId;
    }

    public String getAnchorClientId() {
        return anchorClientId;
    }

    public void setAnchorClientId(String anchorClientId) {
        this.anchorClientId = anchorClientId;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public GetMessageDirectionEnum getDirection() {
        return direction;
    }

    public void setDirection(GetMessageDirectionEnum direction) {
        this.direction = direction;
    }

    public IMMessage getAnchor() {
        return anchor;
    }

    public void setAnchor(IMMessage anchor) {
        this.anchor = anchor;
    }

    /** A session is named, the times are not negative and run forwards, and the limit is positive. */
    public boolean isValid() {
        // Examples: times 1000 to 2000 pass, and 2000 to 1000 fail. From 2000 with toTime 0
        // passes, because 0 skips the order check. An empty or null sessionId, a null type, a
        // negative time or a limit of 0 fails.
        return !TextUtils.isEmpty(sessionId) && sessionType != null && fromTime >= 0 && toTime >= 0
                && (toTime == 0 || fromTime <= toTime) && limit > 0;
    }
}
