/*
 * Stand-in for a NetEase IM SDK class under its shrunk name (the SDK internal can't be had here),
 * with the nested helper whose message filter the merged transform of app.call.ui.CallbackDispatcher
 * (kinds other than 5) hands on to. Called members only.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public final class b {
    private b() {
    }

    public static final class c_2 {
        private c_2() {
        }

        /**
         * Whether the message's uuid is among uuids.
         * GUESS: the caller shows only a list and a message in and a value out, as the kind 5 filter
         * (j.n), which it is taken to match.
         */
        public static Object bz(ArrayList<?> uuids, IMMessage message) {
            return j.n(uuids, message);
        }
    }
}
