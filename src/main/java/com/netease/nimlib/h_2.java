package com.netease.nimlib;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

/**
 * The SDK status as the login manager sets it, under the SDK's short name: a(state) stores it
 * (ClientStatus) and tells the status observers; b and c keep the kick-out reason and the custom
 * code of the last kick; e() is the current status.
 */
public final class h_2 {

    private static volatile int kickReason;

    private static volatile int kickCustomCode;

    private h_2() {
    }

    public static void a(StatusCode state) {
        ClientStatus.setStatus(state);
        ServiceObserverNotifier.notifyAuthStatus(state);
    }

    /** Keeps the client type (reason) that caused the last kick-out. */
    public static void b(int reason) {
        kickReason = reason;
    }

    /** Keeps the custom code sent with the last kick-out. */
    public static void c(int code) {
        kickCustomCode = code;
    }

    public static int getKickReason() {
        return kickReason;
    }

    public static int getKickCustomCode() {
        return kickCustomCode;
    }

    /** Same as ClientStatus.getStatus. */
    public static StatusCode e() {
        return ClientStatus.getStatus();
    }
}
