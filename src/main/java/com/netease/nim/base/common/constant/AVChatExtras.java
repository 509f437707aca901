package com.netease.nim.base.common.constant;

/** Intent extras of the call screens. */
public final class AVChatExtras {
    /** The account of the other side of the call. */
    public static final String EXTRA_ACCOUNT = "account";

    private AVChatExtras() {
    }
}
