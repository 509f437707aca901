/*
 * Static entry point for mixed push setup: it forwards a message handler, the push configuration
 * and a manual token callback to manager classes. A private helper obtains a push token for one
 * requested push type. It seeds shared manager state, creates notification channels and registers
 * for tokens, and it reports a token to the caller only when that token is valid and of the
 * requested type.
 */
package com.netease.nimlib.sdk.mixpush;

import app.text.AppUtils;

import android.content.Context;

import com.netease.nimlib.annotation.Keep;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.MixPushManager;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.MixPushManager2;
import com.netease.nimlib.mixpush.TokenCallback;
import com.netease.nimlib.notification.NotificationChannelHelper;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.log.facade.LogProxy;

@Keep
public class NIMPushClient {
    private static final String TAG = "NIMPushClient";

    public static void registerMixPushMessageHandler(MixPushMessageHandler mixPushMessageHandler) {
        MixPushManager.setMessageHandler(mixPushMessageHandler);
    }

    public static void initPush(MixPushConfig mixPushConfig) {
        MixPushManager.init(mixPushConfig);
    }

    public static void registerManuallyProvidePushTokenCallback(final IManualProvidePushTokenCallback callback) {
        MixPushManager2.setManualTokenCallback(callback);
    }

    /**
     * With a null callback nothing runs, not even channel creation or registration. Context and
     * status bar config are stored only when unset, so an earlier stored value wins over these
     * arguments.
     */
    private static void getPushToken(Context context, StatusBarNotificationConfig statusBarConfig, final int pushTokenValue, final IMixPushCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (MixPushManager.getContext() == null) {
            MixPushManager.setContext(context);
        }
        if (MixPushManager.getStatusBarConfig() == null) {
            MixPushManager.setStatusBarConfig(statusBarConfig);
        }
        // Channels are built from the stored config, which may differ from the statusBarConfig
        // passed in.
        NotificationChannelHelper.createChannels(context, MixPushManager.getStatusBarConfig());
        TokenCallback tokenCallback = new TokenCallback() {
            @Override
            public void onToken(final PushToken pushToken) {
                // Null, invalid or wrong-type tokens are only logged. The callback is never told
                // about a failure, so it fires only for a matching token.
                if (pushToken == null || pushToken.isInvalid()) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("NIM$Pus%hCl&ien't"), AppUtils.stripNoiseChars("get$Pus%hTo&ken', r(eas)on:* to+ken, nu-ll"));
                } else if (pushToken.getPushTypeValue() != pushTokenValue) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("NIM$Pus%hCl&ien't"), AppUtils.stripNoiseChars("get$Pus%hTo&ken', r(eas)on:* to+ken, ty-pe .not/ ma0tch"));
                } else {
                    callback.onSuccess(pushToken.getToken());
                }
            }
        };
        MixPushConfig config = MixPushManager.getConfig();
        // A null config falls back to registering just the requested type. With auto-selection,
        // registerAll uses the same token callback, and its type check still drops tokens of other
        // types.
        if (config == null || !config.autoSelectPushType) {
            PushManager.register2(context, pushTokenValue, tokenCallback);
        } else {
            PushManager.registerAll(context, tokenCallback);
        }
    }
}
