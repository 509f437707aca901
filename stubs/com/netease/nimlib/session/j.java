/*
 * Stand-in for the NetEase IM SDK's message helper under its shrunk name (the SDK internal can't
 * be had here): the message transform the merged media dispatcher (app.media2.MediaDispatcher)
 * maps messages by. Called members only.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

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

    /**
     * The message filter the merged transform of app.click.ClickDispatchListener hands on to:
     * whether the message is in the session sessionId.
     * GUESS: the caller shows only a string and a message in and a value out (a filter's Boolean,
     * as the SDK's collection helpers take); the session id is what a string picks messages by.
     */
    public static Object b5(String sessionId, IMMessage message) {
        return message != null && sessionId != null && sessionId.equals(message.getSessionId());
    }

    /**
     * The message filter the merged transform of app.call.ui.CallbackDispatcher (kind 5) hands on
     * to: whether the message's uuid is among uuids.
     * GUESS: the caller shows only a list and a message in and a value out; the uuid is the key the
     * SDK's message lists are looked up by (as aM).
     */
    public static Object n(List<?> uuids, IMMessage message) {
        return message != null && uuids != null && uuids.contains(message.getUuid());
    }
}
