package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.transaction.InvokeManager;

import java.io.File;

/**
 * Entry to the IM SDK. init keeps the context, options and credentials and starts the SDK: its
 * invocation manager, the message store of the account the credentials give (the push client
 * then logs in with them; without them no store is open) and the push client; getService gives
 * NimHelper's services.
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
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
        loginInfo = info;
        com.netease.nimlib.NimClient.init(appContext, info, options);
        InvokeManager.init(context);
        NimHelper.reset();
        DatabaseManager.getInstance().close();
        if (info != null && info.valid()) {
            DatabaseManager.getInstance().open(context, info.getAccount());
        }
        PushClient.getInstance().start(context);
    }

    public static <T> T getService(Class<T> service) {
        return NimHelper.INSTANCE.getService(service);
    }

    public static StatusCode getStatus() {
        return com.netease.nimlib.ClientStatus.getStatus();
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
        SDKOptions current = options;
        if (current.sdkStorageRootPath != null) {
            return current.sdkStorageRootPath;
        }
        Context appContext = context;
        return appContext == null ? null : new File(appContext.getFilesDir(), "nim").getAbsolutePath();
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static boolean isNotificationOn() {
        return notificationOn;
    }

    public static void updateStrings(NimStrings newStrings) {
        strings = newStrings != null ? newStrings : new NimStrings();
    }

    public static NimStrings getStrings() {
        return strings;
    }
}
