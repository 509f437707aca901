/*
 * Wraps one index row and the query that found it. The row's session key is split once in the
 * constructor, and the other values are read straight from the row. A null row gives null or zero
 * from every row-based getter.
 */
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.io.Serializable;

/** A search hit: the session it is in, the message (local id, time, text) and the hit count of the session. */
public class MsgIndexRecord implements Serializable {

    private final NIMIndexRecord record;
    private final String query;
    private final SessionTypeEnum sessionType;
    private final String sessionId;

    /** {@code query} is the searched text the hit answers. */
    public MsgIndexRecord(NIMIndexRecord record, String query) {
        this.record = record;
        this.query = query;
        String key = record == null ? null : record.id;
        // Only the first underscore splits: "1_abc_def" gives type value 1 and session id
        // "abc_def". No underscore, or one at index 0, leaves both null.
        int split = key == null ? -1 : key.indexOf('_');
        SessionTypeEnum type = null;
        String id = null;
        if (split > 0) {
            try {
                type = SessionTypeEnum.typeOfValue(Integer.parseInt(key.substring(0, split)));
            } catch (NumberFormatException e) {
                // A non-numeric prefix such as "x_abc" leaves the type null but still sets the
                // session id "abc".
                type = null;
            }
            id = key.substring(split + 1);
        }
        this.sessionType = type;
        this.sessionId = id;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getMessageId() {
        return record == null ? 0L : record.dataid;
    }

    public long getTime() {
        return record == null ? 0L : record.time;
    }

    public String getText() {
        return record == null ? null : record.content;
    }

    public int getCount() {
        return record == null ? 0 : record.count;
    }

    public String getQuery() {
        return query;
    }
}
