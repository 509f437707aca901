/*
 * Runs the mixed-push flow after login. onLogin works out whether the device changed and whether
 * push is enabled locally, and handleLogin stores the channel type and pushed flag in static state
 * and asks the platform push layer to register. onLogin then hands refreshToken to MixPushManager2
 * as the current-token callback. Token uploads run as tasks on one executor built with the serial
 * pool config and go through the plugin interact's updatePushToken. A shared one-permit semaphore,
 * also handed out to other code, limits uploads waiting on a server reply. Enable and disable
 * requests are passed on to MixPushSwitchManager2.
 */
package com.netease.nimlib.mixpush;

import analytics.params.IntrinsicMeasures;

import app.text.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.TaskExecutor;
import com.netease.nimlib.ipc.sync.MixPushState;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PlatformSupport;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.plugin.PluginCallback;
import com.netease.nimlib.plugin.interact.IQChatInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.transaction.Transaction;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class MixPushManager3 {

    /**
     * MixPushSwitchManager2 also posts its upload tasks here, so uploads from both classes queue
     * on the same executor.
     */
    protected static TaskExecutor executor = new TaskExecutor(AppUtils.stripNoiseChars("QCh$atP%ush&Cor'e_E(xec)uto*r"), TaskExecutor.serialPoolConfig, true);

    /**
     * Zero means no channel: refreshToken then does nothing, and the switch manager fails an
     * enable request.
     */
    private static int pushType; // 设置的推送渠道类型

    /**
     * Taken from the login state; when it is true and push is disabled locally, login uploads a
     * null token.
     */
    private static boolean hasPushed = false;

    private static SharedPreferences preferences = null;

	/**
	 * One permit is held from the updatePushToken call until its callback fires; a waiter gives up
	 * after 30 seconds and uploads anyway.
	 */
	private static Semaphore tokenSemaphore = new Semaphore(1);

    public static final boolean getHasPushed() {
        return hasPushed;
    }

    public static final int getPushType() {
        return pushType;
    }

    /**
     * Resets MixPushManager2's current token unless NetworkRecord says the token must be kept.
     */
    public static void syncPushState() {
        if (NetworkRecord.shouldKeepPushToken()) {
            return;
        }
        MixPushManager2.resetCurrentToken();
    }

    public static final void resetPushed() {
        Logger.info(AppUtils.stripNoiseChars("aft$er %syn&c, 'set( ha)sPu*she+d t,o f-als.e"));
        hasPushed = false;
    }

    public static final void onLogin(MixPushState intraData) {
        if (intraData == null) {
            return;
        }

        Logger.info(AppUtils.stripNoiseChars("aft$er %log&in,' mi(x p)ush* st+ate,=") + intraData);

        String lastDeviceId = intraData.getLastDeviceId();
        String realDeviceId = DeviceIdStorage.getOrCreateDeviceId();
        // The device counts as changed only when both ids are non-empty and differ; an empty last
        // id, as on a first login, gives false and the saved token is kept.
        final boolean isDeviceChanged = !TextUtils.isEmpty(lastDeviceId) && !TextUtils.isEmpty(realDeviceId) && !lastDeviceId.equals(realDeviceId);
        final boolean isPushEnabled = NetworkRecord.isMixPushEnabled();
        int pushType = intraData.getPushType();
        // handleLogin sets pushType synchronously before the token callback is registered, so
        // refreshToken sees the login's channel type.
        handleLogin(MixPushManager.getContext(), pushType, intraData.isPushed(), isDeviceChanged, isPushEnabled);
        MixPushManager2.onAfterLogin(new CurrentTokenCallback() {
            @Override
            public void onCurrentToken(PushToken currentToken) {
                refreshToken(currentToken);
            }
        });
    }

    private static void uploadToken(PushToken token) {
        // 推送透传到IM服务器
        Runnable task = new Runnable() {
            @Override
            public void run() {
                IQChatInteract interact = InteractManager.getInstance().getInteract(IQChatInteract.class);
                // An array, so the callback can read whether this run got a permit.
                final boolean[] acquired = new boolean[1];
                if (interact == null) {
                    Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken*,bu+t n,o p-lug.in /qch0at 1dep2end3enc4ies"));
                    return;
				} else {
					try {
						// A timeout or an interrupt leaves the flag false and the upload still
						// goes ahead; the flag makes the callback release only a permit that was
						// granted.
						acquired[0] = tokenSemaphore.tryAcquire(30, TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

                Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken*:") + String.valueOf(token));
                String accid = AppUtils.stripNoiseChars("");
                String token_type = AppUtils.stripNoiseChars("");
                PushToken currentToken = token;
                // A null token is sent as empty name and value strings, which is how login tells
                // the server to clear the token.
                if (currentToken != null) {
                    accid = currentToken.getToken();
                    token_type = currentToken.getTokenName();
                }
                interact.updatePushToken(token_type, accid, new PluginCallback() {
                    @Override
                    public void onResult(BaseResponse response) {
                        Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken* on+ re,sul-t"));
                        if (acquired[0]) {
                            tokenSemaphore.release();
                        }
                        if (response.isHttpOk()) {
                            // The local copy changes only after HTTP success; for a null token
                            // this clears the saved token.
                            PushToken.save(token);
                            Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken* su+cce,ss,- ty.pe=") + (token == null ? null : Integer.valueOf(token.getPushTypeValue())));
                        } else {
                            Logger.info(AppUtils.stripNoiseChars("com$mit% mi&x p'ush( to)ken* fa+ile,d, -err.or /cod0e=") + (int) response.getStatusCode());
                        }
                    }
                });
            }
        };

        executor.execute(task);
    }

    /**
     * 登录后根据设定向系统申请推送token
     * 设备与上次登录不一致时，先清除本地token。
     */
	private static final void handleLogin(final Context context, int pushType, boolean hasPushed, boolean isDeviceChanged, boolean isPushEnabled) {
		preferences = NetworkRecord.getPreferences();
        MixPushManager3.pushType = pushType;
        MixPushManager3.hasPushed = hasPushed;
        // An unsupported environment is only logged; registration below still runs.
        boolean supported = !PlatformSupport.getSupportedPushTypes(context).isEmpty();
        if (!supported) {
            Logger.info(AppUtils.stripNoiseChars("aft$erL%ogi&n: 'loc(al )pus*h e+nvi,ron-men.t u/nsu0ppo1rt"));
        }
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("aft$erL%ogi&n: 'pus(hTy)pe "));
        builder.append(pushType);
        builder.append(AppUtils.stripNoiseChars(" ha$sPu%she&d "));
        builder.append(hasPushed);
        IntrinsicMeasures.appendTranslatedBooleans(" de$vic%eCh&ang'ed ", builder, isDeviceChanged, " lo$cal%Ena&ble'd ", isPushEnabled);
        Logger.info(builder.append(AppUtils.stripNoiseChars(" lo$cal%Env&Sup'por(t ")).append(supported).toString());
        // 本地已关闭推送，通知服务器清除token
        if (hasPushed && !isPushEnabled) {
            uploadToken(null);
        }
        syncPushState();
        if (isPushEnabled) { // 开启了云推送
            if (isDeviceChanged) { // 设备已经变更，加载本地Token无效
                PushToken.save(null);
            }
            MixPushConfig mixPushConfig = MixPushManager.getConfig();
            // With auto-select on, every platform is registered; otherwise only the channel type
            // from the login state.
            if (mixPushConfig != null && mixPushConfig.autoSelectPushType) {
                PushManager.registerAll(context);
            } else {
                PushManager.register3(context, MixPushManager3.pushType);
            }
        }
    }

    /**
     * 开启或关闭云推送，通知IM服务器
     */
    public static final void switchPush(boolean enable, final Transaction callback) {
        MixPushSwitchManager2.getInstance().enqueue(enable, callback);
    }

    /**
     * A missing or invalid token clears the local copy and uploads an empty token even when push
     * is disabled; a valid token is uploaded only while push is enabled.
     */
    public static final void refreshToken(PushToken token) {
        if (pushType == 0) {
            return;
        }

        if (token == null || !token.isValid()) {
            PushToken.save(null);
            uploadToken(null);
        } else {
            if (!NetworkRecord.isMixPushEnabled()) {
                return;
            }
            uploadToken(token);
        }
    }

	/**
	 * Lets other code coordinate with an upload that is in flight.
	 */
	public static Semaphore getTokenSemaphore() {
		return tokenSemaphore;
	}
}
