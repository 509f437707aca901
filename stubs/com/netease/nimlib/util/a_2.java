/*
 * Stand-in for the NetEase IM SDK's other one-value transform holder, under its shrunk name (the
 * SDK internal can't be had here): the merged media dispatcher (app.media2.MediaDispatcher)
 * implements its interface beside f.a. GUESS: its one implementer shows only that it turns one
 * value into another, as f.a does.
 */
package com.netease.nimlib.util;

public final class a_2 {
    private a_2() {
    }

    /** Turns one value into another. */
    public interface a {
        Object transform(Object obj);
    }
}
