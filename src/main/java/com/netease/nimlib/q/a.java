package com.netease.nimlib.q;

import com.netease.nimlib.NimClient;

/**
 * The id of this run of the SDK under its short name, as the login packet sends it
 * (NimClient.getSessionId).
 */
public final class a {

    private a() {
    }

    public static String a() {
        return NimClient.getSessionId();
    }
}
