package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.body.PacketBody;

import java.io.Serializable;

/** A quick comment on a message: who left it, its type, when, and its extension. */
public class QuickCommentOption implements Serializable {
    private final String fromAccount;
    private final long replyType;
    private final long time;
    private final String ext;

    public QuickCommentOption(String fromAccount, long replyType, long time, String ext) {
        this.fromAccount = fromAccount;
        this.replyType = replyType;
        this.time = time;
        this.ext = ext;
    }

    /** Reads sender (1), type (2), time (3) and extension (4). */
    public static QuickCommentOption fromProperty(PacketBody body) {
        return new QuickCommentOption(body.getString(1), body.getLong(2), body.getLong(3), body.getString(4));
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public long getReplyType() {
        return replyType;
    }

    public long getTime() {
        return time;
    }

    public String getExt() {
        return ext;
    }
}
