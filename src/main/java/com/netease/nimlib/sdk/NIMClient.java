/*
 * Keeps SDK-wide state in volatile static fields, so that values set by init, toggleNotification
 * and updateStrings are seen by other threads. The options field is never null: it starts as a
 * default SDKOptions and is replaced only by non-null values. The context is null until init runs.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.File;

/**
 * Entry to the IM SDK. This client has no IM server connection: init keeps the context, options
 * and credentials, the status stays UNLOGIN, and getService gives the offline services of
 * NimHelper.
 */
public final class NIMClient {
    private static final String SDK_VERSION = "offline";

    private static volatile Context context;
    private static volatile SDKOptions options = new SDKOptions();
    private static volatile LoginInfo loginInfo;
    private static volatile NimStrings strings = new NimStrings();
    private static volatile boolean notificationOn = true;

    private NIMClient() {
    }

    public static void init(Context appContext, LoginInfo info, SDKOptions sdkOptions) {
        // Keeps the application context, which outlives any Activity passed in. The given context
        // is used only when it has no application context.
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        // A null options argument becomes a new default object, so getOptions never returns null.
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
        loginInfo = info;
        com.netease.nimlib.NimClient.init(appContext, info, options);
    }

    public static <T> T getService(Class<T> service) {
        return NimHelper.INSTANCE.getService(service);
    }

    public static StatusCode getStatus() {
        return StatusCode.UNLOGIN;
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    /** The SDK's storage directory: the configured root, else the app's files directory. */
    public static String getSdkStorageDirPath() {
        // Reads the volatile field once, so both the check and the return use the same options
        // object even if init runs in between.
        SDKOptions current = options;
        if (current.sdkStorageRootPath != null) {
            return current.sdkStorageRootPath;
        }
        Context appContext = context;
        // Before init there is no context and the result is null. After init, with no root path
        // set, a files directory F gives the absolute path of F/nim.
        return appContext == null ? null : new File(appContext.getFilesDir(), "nim").getAbsolutePath();
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static boolean isNotificationOn() {
        return notificationOn;
    }

    public static void updateStrings(NimStrings newStrings) {
        // Null resets to the default texts, so getStrings never returns null.
        strings = newStrings != null ? newStrings : new NimStrings();
    }

    public static NimStrings getStrings() {
        return strings;
    }
}
