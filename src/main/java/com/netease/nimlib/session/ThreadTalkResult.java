/*
 * Immutable result of one thread query. The head message, query time and total are stored exactly
 * as given.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** A thread: its head message, the replies, their total and the time of the query. */
public class ThreadTalkResult {
    private final IMMessage thread;
    private final long time;
    private final int total;
    private final List<IMMessage> replies;

    public ThreadTalkResult(IMMessage thread, long time, int total, List<? extends IMMessage> replies) {
        this.thread = thread;
        this.time = time;
        this.total = total;
        // Copies the replies into a new list, so later changes to the caller's list don't show
        // here, and null becomes empty. total is kept apart and never derived from this size.
        this.replies = replies != null ? new ArrayList<IMMessage>(replies) : new ArrayList<IMMessage>();
    }

    public IMMessage getThread() {
        return thread;
    }

    public long getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public List<IMMessage> getReplies() {
        return replies;
    }
}
