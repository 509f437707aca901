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
}
