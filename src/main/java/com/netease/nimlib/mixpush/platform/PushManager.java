/*
 * Drives push channel registration and routes the resulting tokens and notification clicks.
 * register2 and register3 look up RegisterInfo, raise pendingCount and call register on the
 * channel from getPlatform. The channel later reports back through onPlatformToken, which uses up
 * one pending count and hands the token to the one-shot tokenCallback or to MixPushManager2.
 * fetchManualToken bypasses the channel: it asks the app's IManualProvidePushTokenCallback on the
 * default handler and delivers through dispatchToken. handleNotificationClick lets the message
 * handler intercept, else opens the launch or configured entrance activity. All state is static
 * and unsynchronized.
 */
package com.netease.nimlib.mixpush.platform;

import app.text.AppUtils;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.mixpush.MixPushManager;
import com.netease.nimlib.mixpush.MixPushManager2;
import com.netease.nimlib.mixpush.MixPushTokenNotifier;
import com.netease.nimlib.mixpush.PushCallback;
import com.netease.nimlib.mixpush.TokenCallback;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.model.RegisterInfo;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.model.MixPushTypeEnum;

import java.util.Map;
import java.util.Set;

public class PushManager {

    /**
     * One-shot receiver for the next token: each delivery path clears it after use, and each
     * register2 call or non-null fetchManualToken overwrites it.
     */
    private static TokenCallback tokenCallback;
    /**
     * Channel cached for platformType; it is replaced when a different type is requested, and on
     * every call in manual-token mode.
     */
    private static PushChannel platform;
    private static int platformType = -1;
    /**
     * Raised for each registration that reaches the channel, and lowered for each token
     * onPlatformToken accepts or when the register call throws. Tokens that arrive while it is
     * zero are dropped.
     */
    private static int pendingCount = 0; // 待处理的推送通道数量

    /**
     * In manual-token mode a fresh PlaceholderPlatform is made on every call. Otherwise the cached
     * channel is reused while the type matches; for example, getPlatform(5) twice creates one
     * channel, and a later getPlatform(6) replaces it.
     */
    public static PushChannel getPlatform(int type) {
        MixPushConfig mixPushConfig = MixPushManager.getConfig();
        if (mixPushConfig != null && mixPushConfig.manualProvidePushToken) {
            platformType = type;
            platform = new PlaceholderPlatform();
        } else if (platformType != type || platform == null) {
            platformType = type;
            platform = ChannelFactory.create(type);
        }

        return platform;
    }

    /**
     * Unlike onPlatformToken, this neither checks nor changes pendingCount, and it does not update
     * the current token. A waiting callback gets the token; otherwise
     * MixPushManager2.onPushTokenResult gets it.
     */
    public static void dispatchToken(int pushType, String token) {
        String tokenName = MixPushManager.getChannelToken(pushType);
        PushToken pushToken = new PushToken(pushType, tokenName, token);
        if (tokenCallback != null) {
            tokenCallback.onToken(pushToken);
            tokenCallback = null;
        } else {
            MixPushManager2.onPushTokenResult(pushToken);
        }
    }

    /**
     * 注册，采用回调来获取通道token
     */
    public static void register2(Context context, int pushType, TokenCallback callback) {
        // counted records whether pendingCount was raised, so the catch undoes only an increment
        // that actually happened.
        boolean counted = false;
        try {
            RegisterInfo info = MixPushManager.getChannel(pushType);
            // When registration info is missing, the callback is answered with null at once, and
            // pendingCount and tokenCallback are left unchanged.
            if (info == null) {
                Logger.error(AppUtils.stripNoiseChars("reg$ist%er &mix' pu(sh )fai*led+, a,s r-egi.str/ati0on 1is 2nul3l, 4pus5h t6ype7 = ") + pushType);

                if (callback != null) {
                    callback.onToken(null);
                }

                return;
            }

            pendingCount++;
            counted = true;
            // Set before calling register, so any onPlatformToken call made while register runs
            // already sees this callback.
            tokenCallback = callback;
            getPlatform(pushType).register(context, info.appId, info.appKey, info.appSecret);
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("reg$ist%er &pus'h e(xce)pti*on ") + e);
            // The callback is cleared and answered with null only if this call still owns
            // tokenCallback; if a token already consumed it, the callback is not called a second
            // time.
            if (counted) {
                pendingCount--;
                if (callback != null && tokenCallback == callback) {
                    tokenCallback = null;
                    callback.onToken(null);
                }
            }
        }
    }

    /**
     * Every supported type registers with the same callback, raising pendingCount once each, and
     * the callback receives only the first token delivered. For example, two supported types give
     * a count of 2: the first token calls the callback and leaves 1, and the second goes to
     * MixPushManager2 and leaves 0.
     */
    public static void registerAll(Context context, TokenCallback callback) {
        Set<Integer> pushTypes = PlatformSupport.getSupportedPushTypes(context);
        for (Integer pushType : pushTypes) {
            register2(context, pushType, callback);
        }
    }

    /**
     * 注册，直接通过SDK来获取通道token
     */
    public static void register3(Context context, int pushType) {
        // Same flow as register2 but without a callback, so these tokens go to MixPushManager2
        // unless another caller's tokenCallback is still waiting.
        boolean counted = false;
        try {
            RegisterInfo info = MixPushManager.getChannel(pushType);
            if (info == null) {
                Logger.error(AppUtils.stripNoiseChars("reg$ist%er &mix' pu(sh )fai*led+, a,s r-egi.str/ati0on 1is 2nul3l, 4pus5h t6ype7 = ") + pushType);

                return;
            }

            pendingCount++;
            counted = true;
            getPlatform(pushType).register(context, info.appId, info.appKey, info.appSecret);
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("reg$ist%er &pus'h e(xce)pti*on ") + e);
            if (counted) {
                pendingCount--;
            }
        }
    }

    public static void registerAll(Context context) {
        Set<Integer> pushTypes = PlatformSupport.getSupportedPushTypes(context);
        for (Integer pushType : pushTypes) {
            register3(context, pushType);
        }
    }

    /**
     * Tries three ways in order and stops at the first that reports success: the channel's own
     * clearNotification, then the app's message handler, then cancelAll on the
     * NotificationManager, which removes all of this app's notifications.
     */
    public static void clearNotifications(Context context, int pushType) {
        Logger.error(AppUtils.stripNoiseChars("cle$ar %pus&h n'oti(fic)ati*on +typ,e =- ") + pushType);
        try {
            boolean ret = getPlatform(pushType).clearNotification(context);
            if (ret) {
                return;
            }

            MixPushMessageHandler messageHandler = MixPushManager.getMessageHandler();
            if (messageHandler != null) {
                ret = messageHandler.cleanMixPushNotifications(pushType);
                if (ret) {
                    return;
                }
            }

            NotificationManager nm = (NotificationManager) context.getSystemService(AppUtils.stripNoiseChars("not$ifi%cat&ion"));
            nm.cancelAll();
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("cle$ar %pus&h n'oti(fic)ati*on +exc,ept-ion., e/=") + e.getMessage());
        }
    }

    /**
     * A null callback keeps whatever tokenCallback was set before. The request itself always runs
     * later on the default handler, not on the calling thread.
     */
    public static void fetchManualToken(final int pushType, TokenCallback callback) {
        if (callback != null) {
            tokenCallback = callback;
        }

        HandlerProvider.getInstance().getDefaultHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    // This local variable shadows the static tokenCallback field; dispatchToken
                    // below still uses the field.
                    IManualProvidePushTokenCallback tokenCallback = MixPushManager2.getManualTokenCallback();
                    if (tokenCallback == null) {
                        Logger.error(AppUtils.stripNoiseChars("aft$erL%ogi&n: 'man(ual)Pro*vid+ePu,shT-oke.nCa/llb0ack1 is2 nu3ll"));
                        throw new IllegalArgumentException(AppUtils.stripNoiseChars("man$ual%Pro&vid'ePu(shT)oke*nCa+llb,ack- is. nu/ll"));
                    }

                    // Defaults used when the app returns no pair, or a pair with a null type or an
                    // empty token: type 0 and a null token are then dispatched.
                    int type = 0;
                    String token = null;
                    Pair<MixPushTypeEnum, String> pair = tokenCallback.onToken(MixPushTypeEnum.typeOfValue(pushType));
                    if (pair == null) {
                        Logger.error(AppUtils.stripNoiseChars("aft$erL%ogi&n: 'man(ual)Pro*vid+ePu,shT-oke.nCa/llb0ack1 re2tur3n n4ull5 ma6nua7lPr8ovi9deT:oke;nPa<ir"));
                    } else if (pair.first == null || TextUtils.isEmpty(pair.second)) {
                        Logger.error(AppUtils.stripNoiseChars("aft$erL%ogi&n: 'man(ual)Pro*vid+ePu,shT-oke.nCa/llb0ack1 re2tur3n i4lle5gal6 pa7ir,8 ty9pe:: ") + pair.first + AppUtils.stripNoiseChars(", t$oke%n: ") + pair.second);
                    } else {
                        type = pair.first.getValue();
                        token = pair.second;
                    }

                    dispatchToken(type, token);
                } catch (Throwable e) {
                    Logger.error(AppUtils.stripNoiseChars("aft$erL%ogi&n: 'man(ual)Pro*vid+ePu,shT-oke.nCa/llb0ack1 ex2cep3tio4n: ") + e);

                    // Any failure, including the exception thrown above for a missing callback,
                    // still answers the waiting callback with type 0 and a null token.
                    dispatchToken(0, null);
                }
            }
        });
    }

    /**
     * Tokens arrive here from the channels. With no pending registration the call is ignored, so
     * each registration yields at most one delivery.
     */
    public static void onPlatformToken(int pushType, String token) {
        Logger.info(AppUtils.stripNoiseChars("Mix$Pus%hPl&atf'orm(s p)ush*Typ+e =, ") + pushType + AppUtils.stripNoiseChars(",on$Tok%en &= ") + token);
        if (pendingCount <= 0) {
            return;
        }
        pendingCount--;

        String tokenName = MixPushManager.getChannelToken(pushType);
        PushToken pushToken = new PushToken(pushType, tokenName, token);
        // Both branches notify MixPushTokenNotifier with MixPushManager2's current token, which is
        // not necessarily the one just built. They differ only when no callback is waiting: a true
        // result goes to onPushTokenResult, a false one to the PushCallback if one is set.
        if (MixPushManager2.changeCurrentToken(pushToken)) {
            PushToken currToken = MixPushManager2.getCurrentToken();
            MixPushTokenNotifier.notifyTokenChanged(currToken);
            if (tokenCallback != null) {
                tokenCallback.onToken(currToken);
                tokenCallback = null;
            } else {
                MixPushManager2.onPushTokenResult(currToken);
            }
        } else {
            PushToken currToken = MixPushManager2.getCurrentToken();
            MixPushTokenNotifier.notifyTokenChanged(currToken);
            if (tokenCallback != null) {
                tokenCallback.onToken(currToken);
                tokenCallback = null;
            } else {
                PushCallback callback = MixPushManager2.getPushCallback();
                if (callback != null) {
                    callback.onToken(currToken);
                }
            }
        }
    }

    public static void handleNotificationClick(Context context, Map<String, String> extra, Set<String> filterExtras) {
        try {
            // Filtering runs before the null-context check, and it removes keys from the caller's
            // own map, not from a copy.
            extra = filterExtras(extra, filterExtras);
            if (context == null) {
                return;
            }

            MixPushMessageHandler messageHandler = MixPushManager.getMessageHandler();
            if (messageHandler != null) {
                // A true return means the app handled the click, so no activity is started.
                boolean intercept = messageHandler.onNotificationClicked(context, extra);
                if (intercept) {
                    return;
                }
            }

            Intent clickIntent = new Intent();
            clickIntent.setComponent(getLaunchComponent(context));
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity;
            // NEW_TASK is added because the context may not be an activity.
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            clickIntent.setAction(AppUtils.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"));
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Each remaining extra is copied onto the intent as a string extra.
            if (extra != null) {
                Set<Map.Entry<String, String>> entries = extra.entrySet();
                for (Map.Entry<String, String> entry : entries) {
                    clickIntent.putExtra(entry.getKey(), entry.getValue());
                }
            }

            context.startActivity(clickIntent);
        } catch (Throwable e) {
            Logger.error(AppUtils.stripNoiseChars("mix$ pu%sh &onN'oti(fic)ati*onC+lic,ked- ex.cep/tio0n ") + e);
        }
    }

    /**
     * Null extras stay null, and null filter entries are skipped.
     */
    private static Map<String, String> filterExtras(Map<String, String> extra, Set<String> filterExtras) {
        if (extra == null) {
            return null;
        }

        for (String filterExtra : filterExtras) {
            if (filterExtra != null && extra.containsKey(filterExtra)) {
                extra.remove(filterExtra);
            }
        }

        return extra;
    }

    /**
     * Before login, the launcher activity is used; after login, the status bar config's
     * notificationEntrance takes over when set. The result may be null when the package has no
     * launch intent.
     */
    private static ComponentName getLaunchComponent(Context context) {
        PackageManager packageManager = context.getPackageManager();

        Intent launcherIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = (launcherIntent == null ? null : launcherIntent.getComponent());
        if (NimClient.getLoginInfo() == null) {
            return component;
        }

        StatusBarNotificationConfig statusBarNotificationConfig = MixPushManager.getStatusBarConfig();
        Class<?> customClass = null;
        if (statusBarNotificationConfig != null) {
            customClass = statusBarNotificationConfig.notificationEntrance;
        }

        return customClass != null ? new ComponentName(context, customClass) : component;
    }

    /**
     * 占位推送通道（仅用于厂商推送方式 manualProvidePushToken 为 true 的场景下）
     */
    public static class PlaceholderPlatform implements PushChannel {

        PlaceholderPlatform() {
        }

        /**
         * Only logs, so no token reaches onPlatformToken through this channel.
         */
        @Override
        public void register(Context context, String appId, String appKey, String appSecret) {
            Logger.error(AppUtils.stripNoiseChars("Pla$ceh%old&er 'mix(Pus)h c*all+s r,egi-ste.r"));
        }

        /**
         * Returns false so that clearNotifications falls through to the message handler and then
         * to cancelAll.
         */
        @Override
        public boolean clearNotification(Context context) {
            Logger.error(AppUtils.stripNoiseChars("Pla$ceh%old&er 'mix(Pus)h c*all+s c,lea-rNo.tif/ica0tio1n"));

            return false;
        }

        @Override
        public void onToken(String token) {
            Logger.error(AppUtils.stripNoiseChars("Pla$ceh%old&er 'mix(Pus)h c*all+s o,nTo-ken"));
        }

        @Override
        public void onNotificationClick(Context context, Object notification) {
            Logger.error(AppUtils.stripNoiseChars("Pla$ceh%old&er 'mix(Pus)h c*all+s o,nNo-tif.ica/tio0nCl1ick"));
        }

    }

}
