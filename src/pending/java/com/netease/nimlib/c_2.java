package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;

/** The SDK's state (NimClient) under its short name, as the raw SDK classes read it. */
public final class c_2 {

    private c_2() {
    }

    /** Same as NimClient.getContext. */
    public static Context e() {
        return NimClient.getContext();
    }

    /** Same as NimClient.getOptions. */
    public static SDKOptions i() {
        return NimClient.getOptions();
    }

    /** Same as NimClient.getNimStrings. */
    public static NimStrings H() {
        return NimClient.getNimStrings();
    }

    /** Whether the SDK is set up (NimClient.isEnabled): only then does it write its log file. */
    public static boolean O() {
        return NimClient.isEnabled();
    }

    /** Same as NimClient.isReady. */
    public static boolean W() {
        return NimClient.isReady();
    }
}
