package com.netease.nimlib.search.model;

/**
 * A row of the message search index: record type, message type (subtype), local message id,
 * session key ("type_sessionId"), time, text and, for grouped results, the number of hits.
 */
public class NIMIndexRecord {

    public long type;
    public int subtype;
    public long dataid;
    public String id;
    public long time;
    public String content;
    public int count;

    @Override
    public String toString() {
        return "NIMIndexRecord{type=" + type + ", subtype=" + subtype + ", dataid=" + dataid + ", id=" + id
                + ", time=" + time + ", count=" + count + "}";
    }
}
