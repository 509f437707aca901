package com.netease.nimlib;

import android.content.Context;
import android.util.Pair;

import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The SDK's state (NimClient) under its short name, as the raw SDK classes read it. It also keeps
 * what the login manager records while logging in: the login in progress with its mode, whether an
 * LBS redirect is awaited, and which server codes (398 retry, 399 redirect) were already acted on
 * for an app key and account.
 */
public final class c_2 {

    /** The login in progress and its mode (1 auto, 0 manual); null when none. */
    private static volatile Pair<LoginInfo, Integer> pendingLogin;

    private static volatile boolean lbsRedirectPending;

    private static final Set<String> handledCodes = new HashSet<>();

    private c_2() {
    }

    /** Same as NimClient.getLoginInfo. */
    public static LoginInfo p() {
        return NimClient.getLoginInfo();
    }

    /** Same as NimClient.getSdkType. */
    public static Integer A() {
        return NimClient.getSdkType();
    }

    /** Same as NimClient.getAppKey. */
    public static String g() {
        return NimClient.getAppKey();
    }

    /** Same as NimClient.getClientVersion. */
    public static String f() {
        return NimClient.getClientVersion();
    }

    /** Same as NimClient.getClientType. */
    public static int w() {
        return NimClient.getClientType();
    }

    /** The SDK type's version the app configured (the Flutter SDK's); null when none. */
    public static String h() {
        return NimClient.getOptions().flutterSdkVersion;
    }

    /** Same as NimClient.isAuthTypeSupported. */
    public static boolean a(int authType) {
        return NimClient.isAuthTypeSupported(authType);
    }

    /** Same as NimClient.setLoginInfo; a null info also ends the login in progress. */
    public static void a(LoginInfo info) {
        NimClient.setLoginInfo(info);
        if (info == null) {
            pendingLogin = null;
        }
    }

    /** Stores the login info and records it as the login in progress, auto or manual. */
    public static void a(LoginInfo info, boolean auto) {
        NimClient.setLoginInfo(info);
        pendingLogin = info == null ? null : new Pair<>(info, auto ? 1 : 0);
    }

    /** The login in progress and its mode (1 auto, 0 manual); null when none. */
    public static Pair<LoginInfo, Integer> r() {
        return pendingLogin;
    }

    /** The login succeeded: it is no longer in progress. */
    public static void q() {
        pendingLogin = null;
    }

    /** Same as NimClient.getAccount. */
    public static String s() {
        return NimClient.getAccount();
    }

    /** The server settings: a() is the login timeout in milliseconds. */
    public static NimClient.ServerConfig k() {
        return NimClient.getServerConfig();
    }

    /** Whether an LBS redirect (code 399) is awaited. */
    public static boolean P() {
        return lbsRedirectPending;
    }

    public static void d(boolean pending) {
        lbsRedirectPending = pending;
    }

    /** Whether the server code was already acted on for this app key and account. */
    public static boolean a(int code, String appKey, String account) {
        synchronized (handledCodes) {
            return handledCodes.contains(code + "|" + appKey + "|" + account);
        }
    }

    /** Records that the server code was acted on for this app key and the info's account. */
    public static void a(int code, String appKey, LoginInfo info) {
        if (info == null) {
            return;
        }
        synchronized (handledCodes) {
            handledCodes.add(code + "|" + appKey + "|" + info.getAccount());
        }
    }

    /**
     * The SDK's delayed start for the given context (DispatchRunnable step 12, which nothing posts):
     * as NimClient.prepare. GUESS: the tree shows only the call.
     */
    public static void b5(Context context) {
        NimClient.prepare();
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
