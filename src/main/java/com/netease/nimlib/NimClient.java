package com.netease.nimlib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.netease.nimlib.sdk.FcsDownloadAuthStrategy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.misc.model.NosConfig;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Core state of the IM SDK that its parts read: the context, the options, the login info and the
 * run's switches. NIMClient.init fills it. There is no IM server, so a login never completes:
 * the account is the one of the login info given, and the login sync only runs when a response
 * handler starts it.
 */
public final class NimClient {
    /** Client type of an Android device in the login protocol. */
    public static final int CLIENT_TYPE_ANDROID = 1;
    /** SDK type sent when the SDK runs under Flutter. */
    public static final int SDK_TYPE_FLUTTER = 1;
    /** Default network timeout, in seconds. */
    public static final long DEFAULT_TIMEOUT_SECONDS = 10;
    /** Default request timeout, in milliseconds. */
    public static final int DEFAULT_REQUEST_TIMEOUT_MS = 30000;

    private static volatile Context context;
    private static volatile SDKOptions options = new SDKOptions();
    private static volatile LoginInfo loginInfo;
    private static volatile boolean ready;
    private static volatile boolean syncing;
    private static volatile boolean loginSynced;
    private static volatile long selfInfoUpdateTime;
    private static final String SESSION_ID = UUID.randomUUID().toString();

    private NimClient() {
    }

    /** Keeps the context, options and login info; NIMClient.init calls it. */
    public static void init(Context appContext, LoginInfo info, SDKOptions sdkOptions) {
        Context app = appContext.getApplicationContext();
        context = app != null ? app : appContext;
        options = sdkOptions != null ? sdkOptions : new SDKOptions();
        loginInfo = info;
        ready = !options.asyncInitSDK;
    }

    /** Finishes a lazy init: the SDK is ready once a context is known. */
    public static void prepare() {
        if (context != null) {
            ready = true;
        }
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isEnabled() {
        return context != null;
    }

    public static boolean isLazyInit() {
        return options.asyncInitSDK;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static SDKOptions getSdkOptions() {
        return options;
    }

    public static LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public static void setLoginInfo(LoginInfo info) {
        loginInfo = info;
    }

    /** The account of the login info; null before a login. */
    public static String getAccount() {
        LoginInfo info = loginInfo;
        return info == null ? null : info.getAccount();
    }

    public static String getCurrentAccount() {
        return getAccount();
    }

    public static String getUserId() {
        return getAccount();
    }

    /** The app key of the login info, else the one of the options. */
    public static String getAppKey() {
        LoginInfo info = loginInfo;
        if (info != null && !TextUtils.isEmpty(info.getAppKey())) {
            return info.getAppKey();
        }
        return options.appKey;
    }

    /** The given app key, or the client's own when none is given. */
    public static String resolveAppKey(String appKey) {
        return TextUtils.isEmpty(appKey) ? getAppKey() : appKey;
    }

    /** The app's version name; null when the package can't be read. */
    public static String getAppVersion() {
        Context ctx = context;
        if (ctx == null) {
            return null;
        }
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStorageRoot() {
        return NIMClient.getSdkStorageDirPath();
    }

    public static ServerAddresses getServerAddresses() {
        return options.serverConfig;
    }

    /** The configured link server, when the app gives its own server addresses. */
    public static String getServerUrl() {
        ServerAddresses addresses = options.serverConfig;
        return addresses == null ? null : addresses.defaultLink;
    }

    public static NosConfig getNosConfig() {
        return options.nosConfig;
    }

    public static FcsDownloadAuthStrategy getFcsDownloadAuthStrategy() {
        return options.fcsDownloadAuthStrategy;
    }

    public static NimStrings getNimStrings() {
        return NIMClient.getStrings();
    }

    /** Provider of names and avatars for customer-service sessions: the app's user info provider. */
    public static UserInfoProvider getYsfProvider() {
        return options.userInfoProvider;
    }

    public static Integer getSdkType() {
        return options.flutterSdkVersion != null ? SDK_TYPE_FLUTTER : null;
    }

    public static int getClientType() {
        LoginInfo info = loginInfo;
        return info != null && info.getCustomClientType() != 0 ? info.getCustomClientType() : CLIENT_TYPE_ANDROID;
    }

    public static String getClientVersion() {
        return NIMClient.getSDKVersion();
    }

    /** Device description sent with requests: maker, model and Android version. */
    public static String getClientInfo() {
        return Build.MANUFACTURER + ";" + Build.MODEL + ";Android " + Build.VERSION.RELEASE;
    }

    /** Id of this run of the SDK, for reports. */
    public static String getSessionId() {
        return SESSION_ID;
    }

    /** Dynamic (1) and third-party (2) logins take their token from a provider. */
    public static boolean isAuthTypeSupported(int authType) {
        return authType == 1 || authType == 2;
    }

    public static boolean isFcsEnabled() {
        return options.enableFcs;
    }

    public static boolean isReportEnabled() {
        return options.reportImLog;
    }

    public static boolean isNotifyToggleOn() {
        return NIMClient.isNotificationOn();
    }

    /** Revoke notices follow the notification switch and need a status-bar config. */
    public static boolean isRevokeNotifyToggleOn() {
        return NIMClient.isNotificationOn() && options.statusBarNotificationConfig != null;
    }

    /** Reconnecting waits while there is no valid login info. */
    public static boolean isReconnectPaused() {
        LoginInfo info = loginInfo;
        return info == null || !info.valid();
    }

    /** Without back-off every reconnect round starts from the first delay. */
    public static boolean shouldResetReconnectCounter() {
        return !options.enableBackOffReconnectStrategy;
    }

    public static boolean shouldReleaseOnQuit() {
        return options.releaseResourcesOnQuit;
    }

    public static boolean isAlternateLinkMode() {
        return options.enableAlternateLink;
    }

    public static boolean isUserInfoFetchEnabled() {
        return !options.reducedIM;
    }

    public static boolean isTeamMemberSyncEnabled() {
        return options.enableTeamMemberSync && !options.reducedIM;
    }

    public static boolean isSuperTeamMemberSyncEnabled() {
        return options.enableTeamMemberSync && !options.reducedIM;
    }

    public static void setSyncing(boolean value) {
        syncing = value;
    }

    public static boolean isSyncing() {
        return syncing;
    }

    public static void onLoginSyncCompleted() {
        syncing = false;
        loginSynced = true;
    }

    public static boolean isLoginSynced() {
        return loginSynced;
    }

    public static void onSelfInfoUpdated() {
        selfInfoUpdateTime = System.currentTimeMillis();
    }

    public static long getSelfInfoUpdateTime() {
        return selfInfoUpdateTime;
    }

    /** The report server of the app's own server addresses, if it gives one. */
    public static String getDefaultReportUrl() {
        ServerAddresses addresses = options.serverConfig;
        return addresses == null ? null : addresses.compassDataEndpoint;
    }

    public static String getDataEndpoint() {
        return getDefaultReportUrl();
    }

    public static List<String> getBackupReportUrls() {
        String url = getDefaultReportUrl();
        return url == null ? Collections.<String>emptyList() : new ArrayList<>(Collections.singletonList(url));
    }

    public static TimeoutConfig getTimeoutConfig() {
        return TimeoutConfig.INSTANCE;
    }

    public static ServerConfig getServerConfig() {
        return ServerConfig.INSTANCE;
    }

    /** Same as getServerConfig. */
    public static ServerConfig getConfig() {
        return getServerConfig();
    }

    /** Network timeouts, in seconds. */
    public static final class TimeoutConfig {
        static final TimeoutConfig INSTANCE = new TimeoutConfig();

        public long getDefaultTimeout() {
            return DEFAULT_TIMEOUT_SECONDS;
        }
    }

    /** Request settings of the server link. */
    public static final class ServerConfig {
        static final ServerConfig INSTANCE = new ServerConfig();

        public int getRequestTimeout() {
            return DEFAULT_REQUEST_TIMEOUT_MS;
        }

        /** Same as getRequestTimeout, in milliseconds. */
        public int getTimeout() {
            return getRequestTimeout();
        }

        /** Same as getRequestTimeout: the login request's timeout, in milliseconds. */
        public long a() {
            return getRequestTimeout();
        }
    }
}
