/*
 * Static registry for the vendor push channels. init reads a MixPushConfig and creates one
 * RegisterInfo for each vendor whose required fields are all non-empty; getChannel,
 * getChannelToken and isChannelRegistered then look these up by type numbers 5 to 11. The class
 * also holds the message handler, an optional Context and an optional status bar config.
 * getContext, getStatusBarConfig and getCustomContentType fall back to NimClient when nothing
 * local is set. All state is static and unsynchronized. Lookups made before init return null, and
 * a second init overwrites only the channels it can build, leaving the others as they were.
 */
package com.netease.nimlib.mixpush;

import app.text.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.mixpush.model.RegisterInfo;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

public class MixPushManager {
    /**
     * Each channel stays null until init finds that vendor's required fields non-empty.
     */
    private static RegisterInfo mzChannel;
    private static RegisterInfo xmChannel;
    private static RegisterInfo hwChannel;
    private static RegisterInfo fcmChannel;
    private static RegisterInfo vivoChannel;
    private static RegisterInfo oppoChannel;
    private static RegisterInfo honorChannel;
    private static MixPushMessageHandler messageHandler;
    private static Context context;
    private static StatusBarNotificationConfig statusBarConfig;
    private static MixPushConfig mixPushConfig;

    public static void setContext(Context context) {
        MixPushManager.context = context;
    }

    public static RegisterInfo getChannel(int i) {
        // Type numbers: 5 xm, 6 hw, 7 mz, 8 fcm, 9 vivo, 10 oppo, 11 honor. Any other number gives
        // null.
        switch (i) {
            case 8:
                return fcmChannel;
            case 9:
                return vivoChannel;
            case 10:
                return oppoChannel;
            case 11:
                return honorChannel;
            case 5:
                return xmChannel;
            case 6:
                return hwChannel;
            case 7:
                return mzChannel;
            default:
                return null;
        }
    }

    public static String getCustomContentType() {
        SDKOptions options = NimClient.getOptions();
        // Without SDK options, the fallback from stripNoiseChars is returned instead of
        // options.customPushContentType.
        return options == null ? AppUtils.stripNoiseChars("") : options.customPushContentType;
    }

    public static void setStatusBarConfig(StatusBarNotificationConfig statusBarNotificationConfig) {
        statusBarConfig = statusBarNotificationConfig;
    }

    public static StatusBarNotificationConfig getStatusBarConfig() {
        // A config set through setStatusBarConfig wins. Otherwise the one in NimClient's
        // SDKOptions is used, or null if there are no options.
        StatusBarNotificationConfig statusBarNotificationConfig = statusBarConfig;
        if (statusBarNotificationConfig == null) {
            SDKOptions options = NimClient.getOptions();
            return options == null ? null : options.statusBarNotificationConfig;
        }
        return statusBarNotificationConfig;
    }

    public static void setMessageHandler(MixPushMessageHandler mixPushMessageHandler) {
        messageHandler = mixPushMessageHandler;
    }

    public static Context getContext() {
        Context context2 = context;
        return context2 != null ? context2 : NimClient.getAppContext();
    }

    public static String getChannelToken(int i) {
        RegisterInfo channel = getChannel(i);
        if (channel != null) {
            // The token is the channel's certificate field, which init fills from that vendor's
            // certificate name.
            return channel.certificate;
        }
        return null;
    }

    public static void init(MixPushConfig mixPushConfig2) {
        // Stored even when null, so getConfig reflects the last call. A null config returns before
        // touching channels, so any channels built earlier are kept.
        mixPushConfig = mixPushConfig2;
        if (mixPushConfig2 == null) {
            Logger.error(AppUtils.stripNoiseChars("mix$ pu%sh &ini't c(onf)ig *= n+ull"));
            return;
        }
        // Required fields differ by vendor. xm and mz need an id, a key and a certificate name. hw
        // needs an id and a certificate name and gets no key. oppo also needs its secret. fcm,
        // vivo and honor need only a certificate name.
        if (!anyEmpty(mixPushConfig2.xmAppId, mixPushConfig2.xmAppKey, mixPushConfig2.xmCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' xm( re)gis*ter"));
            xmChannel = new RegisterInfo(5, mixPushConfig2.xmAppId, mixPushConfig2.xmAppKey, mixPushConfig2.xmCertificateName);
        }
        if (!anyEmpty(mixPushConfig2.mzAppId, mixPushConfig2.mzAppKey, mixPushConfig2.mzCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' mz( re)gis*ter"));
            mzChannel = new RegisterInfo(7, mixPushConfig2.mzAppId, mixPushConfig2.mzAppKey, mixPushConfig2.mzCertificateName);
        }
        if (!anyEmpty(mixPushConfig2.hwAppId, mixPushConfig2.hwCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' hw( re)gis*ter"));
            hwChannel = new RegisterInfo(6, mixPushConfig2.hwAppId, (String) null, mixPushConfig2.hwCertificateName);
        }
        if (!TextUtils.isEmpty(mixPushConfig2.fcmCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' fc(m r)egi*ste+r"));
            fcmChannel = new RegisterInfo(8, mixPushConfig2.fcmCertificateName);
        }
        if (!TextUtils.isEmpty(mixPushConfig2.vivoCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' vi(vo )reg*ist+er"));
            vivoChannel = new RegisterInfo(9, mixPushConfig2.vivoCertificateName);
        }
        if (!anyEmpty(mixPushConfig2.oppoAppId, mixPushConfig2.oppoAppKey, mixPushConfig2.oppoAppSercet, mixPushConfig2.oppoCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' op(po )reg*ist+er"));
            oppoChannel = new RegisterInfo(10, mixPushConfig2.oppoAppId, mixPushConfig2.oppoAppKey, mixPushConfig2.oppoAppSercet, mixPushConfig2.oppoCertificateName);
        }
        if (!TextUtils.isEmpty(mixPushConfig2.honorCertificateName)) {
            Logger.error(AppUtils.stripNoiseChars("mix$pus%h i&nit' ho(nor) re*gis+ter"));
            honorChannel = new RegisterInfo(11, mixPushConfig2.honorCertificateName);
        }
    }

    public static boolean anyEmpty(String... strArr) {
        // A null array counts as empty. ("id", "") returns true and ("id", "key") returns false.
        if (strArr == null) {
            return true;
        }
        for (String value : strArr) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChannelRegistered(int i) {
        return getChannel(i) != null;
    }

    public static MixPushConfig getConfig() {
        return mixPushConfig;
    }

    public static boolean isFcmRegistered() {
        // Equivalent to isChannelRegistered(8).
        return fcmChannel != null;
    }

    public static MixPushMessageHandler getMessageHandler() {
        return messageHandler;
    }
}
