package com.netease.nimlib.session.reliable;

import android.util.Pair;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * SessionReliableHelper under its shrunk name, as the analytics callbacks reach it: e8 is its
 * session-key parse.
 */
public final class c_2 {
    private c_2() {
    }

    /** SessionReliableHelper.keyToSession: the session (type, id) a session key names; null for an empty key. */
    public static Pair<SessionTypeEnum, String> e8(String key) {
        return SessionReliableHelper.keyToSession(key);
    }

    /** SessionReliableHelper.collectIfInSet: collects the message when its uuid is in the set (the unreliable-list filter). */
    public static Boolean bs(java.util.Set<String> uuids, java.util.ArrayList<com.netease.nimlib.sdk.msg.model.IMMessage> result, com.netease.nimlib.sdk.msg.model.IMMessage message) {
        return SessionReliableHelper.collectIfInSet(uuids, result, message);
    }

    /**
     * SessionReliableHelper's posted flush of the messages waiting to be saved (its
     * this::flushPendingMessages step, posted 5 s after a receive; app.dispatch2.TaskRunner2's
     * default kind runs it): the helper is one instance, so the flush is that instance's.
     */
    public static void aM(c_2 helper) {
        SessionReliableHelper.getInstance().flushPendingMessages();
    }

    /**
     * SessionReliableHelper's this::getSyncTask transform (app.ui4.MultiCallbackListener3 runs it):
     * the sync task of the session (type, id) pair, null without one; the helper is one instance.
     */
    public static Object b5(c_2 helper, Pair pair) {
        return SessionReliableHelper.syncTaskFor(pair);
    }
}
