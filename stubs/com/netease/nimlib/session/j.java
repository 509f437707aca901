/*
 * Stand-in for the NetEase IM SDK's message helper under its shrunk name (the SDK internal can't
 * be had here): the message transform the merged media dispatcher (app.media2.MediaDispatcher)
 * maps messages by. Called members only.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class j {
    private j() {
    }

    /**
     * The key a message is mapped to: its uuid.
     * GUESS: the one caller shows only a message in and a value out; the uuid is the key the SDK's
     * message lists are looked up by.
     */
    public static Object aM(IMMessage message) {
        return message == null ? null : message.getUuid();
    }
}
