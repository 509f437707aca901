/*
 * Tracks the logged-in user's mix-push state in static fields and decides which vendor channel and
 * token are used. After login, onAfterLogin(MixPushState) works out whether the device id changed
 * and whether push is enabled locally. applyLoginState then stores pushType and hasPushed, resets
 * currentToken and starts either a manual token fetch or channel registration through PushManager.
 * Tokens that come back go through onPushTokenResult into commitPushToken, which sends them, or
 * null to clear them, and holds the shared tokenSemaphore until the server answers. Enabling or
 * disabling push is handed to the MixPushSwitchManager queue.
 */
package com.netease.nimlib.mixpush;

import static app.text.AppUtils.stripNoiseChars;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.push.PushTokenResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.ipc.sync.MixPushState;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.mixpush.fcm.FcmHelper;
import com.netease.nimlib.mixpush.hw.util.EmuiVersionChecker;
import com.netease.nimlib.mixpush.model.PushToken;
import com.netease.nimlib.mixpush.platform.PlatformSupport;
import com.netease.nimlib.mixpush.platform.PushManager;
import com.netease.nimlib.mixpush.register.PushTokenRequest;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.StringUtil2;
import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class MixPushManager2 {

    /**
     * Replaced with the current user's preferences on each login in applyLoginState.
     */
    private static SharedPreferences prefs; // 当前用户级别

    /**
     * Server-issued push type stored at login; while it is 0, onPushTokenResult commits nothing.
     */
    private static int pushType; // 推送类型

    /**
     * Copied from the server state at login and cleared by setNotPushed.
     */
    private static boolean hasPushed; // 推送token是否已上传

    private static IManualProvidePushTokenCallback manualTokenCallback; // 手动提供推送token回调

    private static PushTokenCallback pushCallback; // 不同厂商推送token获取回调

    // 同一时刻只有一个任务在commit token到服务器
    private static Semaphore tokenSemaphore = new Semaphore(1);


    /**
     * Never null: it starts as a new PushToken, and changeCurrentToken assigns only non-null
     * tokens; resetCurrentToken resets it in place.
     */
    private static PushToken currentToken = new PushToken(); // 当前用户token

    public static final boolean isPushed() {
        return hasPushed;
    }

    /**
     * 重置当前push token
     */
    public static void resetCurrentToken() {
        currentToken.reset();
    }

    /**
     * 获取本地支持的推送类型
     */
    public static int getLocalPushType() {
        // Lowercases the manufacturer before comparing it with each name; a null or empty
        // manufacturer gives 0, and an unmatched one gives 8.
        String manufacturer = DeviceInfo2.getManufacturer();
        if (StringUtil2.isEmpty(manufacturer)) {
            return 0;
        }
        int localPushType;
        manufacturer = manufacturer.toLowerCase();
        if (manufacturer.equals(stripNoiseChars("xia$omi"))) {
            localPushType = 5;
        } else if (manufacturer.equals(stripNoiseChars("mei$zu"))) {
            localPushType = 7;
        } else if (manufacturer.equals(stripNoiseChars("viv$o"))) {
            localPushType = 9;
        } else if (manufacturer.equals(stripNoiseChars("opp$o")) || manufacturer.equals(stripNoiseChars("one$plu%s"))
            || manufacturer.equals(stripNoiseChars("rea$lme"))) {
            localPushType = 10;
        } else if (manufacturer.equals(stripNoiseChars("hua$wei")) || (manufacturer.equals(stripNoiseChars("hon$or"))
            && !isHonorPushAvailable(MixPushManager.getContext()))) {
            // Both the EMUI version check and HMS availability must pass, otherwise the result is
            // 0.
            boolean support = isEmuiPushSupported();
            boolean available = support && isHuaweiServicesAvailable(MixPushManager.getContext());
            if (support && available) {
                localPushType = 6;
            } else {
                localPushType = 0;
            }
        } else if (manufacturer.equals(stripNoiseChars("hon$or"))
            && isHonorPushAvailable(MixPushManager.getContext())) {
            localPushType = 11;
        } else {
            localPushType = 8;
        }
        Logger.info(stripNoiseChars("get$ pu%sh &typ'e f(rom) lo*cal+ ") + localPushType);
        return localPushType;
    }

    /**
     * 设置是否已推送
     */
    public static final void setNotPushed() {
        Logger.info(stripNoiseChars("aft$er %syn&c, 'set( ha)sPu*she+d t,o f-als.e"));
        hasPushed = false;
    }

    /**
     * 上传需要的token
     */
    public static final void uploadTokenIfNeeded() {
        // Does nothing for an invalid token; otherwise clears notifications for the channel of the
        // current token's push type.
        if (currentToken.isInvalid()) {
            return;
        }
        PushManager.clearNotifications(MixPushManager.getContext(), currentToken.getPushTypeValue());
    }

    /**
     * 获取华为seemui版本判断是否支持推送
     */
    private static boolean isEmuiPushSupported() {
        // Any Throwable, including a linkage error from the vendor library, is reported as
        // unsupported instead of propagating.
        try {
            EmuiVersionChecker pushApi = new EmuiVersionChecker();
            boolean support = pushApi.isPushSupported();
            Logger.info(stripNoiseChars(" is$Emu%iVe&rsi'onS(upp)ort*Pus+h r,esu-lt:. ") + support);
            return support;
        } catch (Throwable tr) {
            Logger.info(stripNoiseChars(" is$Emu%iVe&rsi'onS(upp)ort*Pus+h e,rro-r:") + tr);
            return false;
        }
    }

    /**
     * 判断华为Services是不是可用、
     */
    private static boolean isHuaweiServicesAvailable(Context context) {
        try {
            int ret = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
            Logger.info(stripNoiseChars(" is$Hua%wei&Mob'ile(Ser)vic*esA+vai,lab-le .res/ult0 :") + ret);
            // Only result 0 from the HMS availability check counts as available.
            return ret == 0;
        } catch (Throwable tr) {
            Logger.info(stripNoiseChars(" is$Hua%wei&Mob'ile(Ser)vic*esA+vai,lab-le .err/or 0:") + tr);
            return false;
        }
    }

    /**
     * 提交推送token
     */
    private static void commitPushToken(final PushToken token) {
        // Runs off the caller's thread and waits up to 30 seconds for the single permit. If the
        // wait times out or is interrupted, the request is still sent, but acquired stays false so
        // the callback does not release a permit it never took.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                boolean got = false;
                try {
                    got = tokenSemaphore.tryAcquire(30, TimeUnit.SECONDS); // 尝试获取信号量（最多等30s）
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                final boolean acquired = got;
                Logger.info(stripNoiseChars("com$mit% mi&x p'ush( to)ken*:") + token);
                RequestDispatcher.getInstance().send(new RequestTask(new PushTokenRequest(token)) {

                    @Override
                    public void onResponse(BaseResponse response) {
                        Logger.info(stripNoiseChars("com$mit% mi&x p'ush( to)ken* on+ re,sul-t"));
                        if (acquired) {
                            MixPushManager2.getTokenSemaphore().release(); // 释放信号量
                        }
                        BaseResponse result = (PushTokenResponse) response;
                        // Only an HTTP-OK response saves the token locally, so a null commit
                        // clears the saved token only after the server accepts it.
                        if (result.isHttpOk()) {
                            PushToken.save(token);
                            Logger.info(stripNoiseChars("com$mit% mi&x p'ush( to)ken* su+cce,ss,- ty.pe=") + (token == null ? null : token.getPushTypeValue()));
                        } else {
                            Logger.info(stripNoiseChars("com$mit% mi&x p'ush( to)ken* fa+ile,d, -err.or /cod0e=") + result.getStatusCode());
                        }
                    }
                });
            }
        });
    }

    /**
     * 登录后推送处理
     */
    public static void onLogin(Context context, int pushType, boolean hasPushed, boolean bdcDeviceId, boolean localEnabled) {
        // Also the entry point for the delayed retry in onAfterLogin(MixPushState).
        applyLoginState(context, pushType, hasPushed, bdcDeviceId, localEnabled);
    }

    /**
     * 设置手动token回调
     */
    public static void setManualTokenCallback(IManualProvidePushTokenCallback manualTokenCallback) {
        Logger.info(stripNoiseChars("set$Man%ual&lyP'rov(ide)Pus*hTo+ken,Cal-lba.ck:/ ") + manualTokenCallback);
        MixPushManager2.manualTokenCallback = manualTokenCallback;
    }

    /**
     * 改变推送token
     */
    public static boolean changeCurrentToken(PushToken token) {
        // Returns true only when the candidate replaces currentToken. Any valid token replaces an
        // invalid current one. Otherwise the server type wins first, then the locally detected
        // type. Example: server type 5, local type 9, current 8, candidate 9: stage one leaves it
        // (8 and 9 differ from 5), and stage two replaces it because 9 matches.
        if (token == null || token.isInvalid()) {
            return false;
        }
        // 当前所有push token都无效
        if (currentToken.isInvalid()) {
            Logger.info(String.format(stripNoiseChars("cha$nge% cu&rre'nt (tok)en *fro+m %,s t-o %.s"), currentToken, token));
            currentToken = token;
            return true;
        }
        int canditateType;
        int localType;
        localType = getPushType();  // mix push下发的推送类型
        if (currentToken.getPushTypeValue() == localType) {
            return false;  // 禁止替换有效级别更高的push
        }
        canditateType = token.getPushTypeValue();
        if (canditateType == localType) {
            Logger.info(String.format(stripNoiseChars("cha$nge% cu&rre'nt (tok)en *fro+m %,s t-o %.s"), currentToken, token));
            currentToken = token;
            return true;
        }

        // getLocalPushType queries the device and vendor services again on every call that reaches
        // this stage.
        localType = getLocalPushType(); // 本地支持的推送
        if (currentToken.getPushTypeValue() == localType) {
            return false;  // 禁止替换有效级别更高的push
        }
        canditateType = token.getPushTypeValue();
        if (canditateType == localType) {
            Logger.info(String.format(stripNoiseChars("cha$nge% cu&rre'nt (tok)en *fro+m %,s t-o %.s"), currentToken, token));
            currentToken = token;
            return true;
        }
        return false;
    }

    /**
     * 不同状态下推送处理
     */
    private static final void applyLoginState(Context context, int pushType, boolean hasPushed, boolean bdcDeviceId, boolean localEnabled) {
        // State is stored before any token work so that onPushTokenResult sees the new pushType.
        // If the server says a token was pushed but push is now off locally, a null token is
        // committed to clear it.
        prefs = NetworkRecord.getUserPreferences();
        MixPushManager2.pushType = pushType;
        MixPushManager2.hasPushed = hasPushed;
        Logger.info(stripNoiseChars("aft$erL%ogi&n: 'pus(hTy)pe ") + pushType + stripNoiseChars(" ha$sPu%she&d ") + hasPushed + stripNoiseChars(" de$vic%eCh&ang'ed ") + bdcDeviceId + stripNoiseChars(" lo$cal%Ena&ble'd ") + localEnabled);

        if (hasPushed && !localEnabled) {
            // 本地未开启推送时提交空token
            commitPushToken(null);
        }

        resetCurrentToken();

        // 手动获取token
        MixPushConfig config = MixPushManager.getConfig();
        // Manual mode returns before the localEnabled check, so the manual fetch runs even when
        // push is off locally.
        if (config != null && config.manualProvidePushToken) {
            PushManager.fetchManualToken(pushType, null);
            return;
        }

        // 客户端自动判断推送通道
        if (PlatformSupport.getSupportedPushTypes(context).isEmpty()) {
            Logger.info(stripNoiseChars("aft$erL%ogi&n: 'loc(al )pus*h e+nvi,ron-men.t i/s u0nsu1ppo2rte3d"));
        } else {
            Logger.info(stripNoiseChars("aft$erL%ogi&n: 'loc(al )pus*h e+nvi,ron-men.t i/s s0upp1ort2ed"));
        }

        if (!localEnabled) {
            return;
        }

        // A changed device id clears the saved token before a channel is registered again.
        if (bdcDeviceId) {
            PushToken.save(null);
        }

        // 自动获取推送token，并注册push channel
        if (config != null && config.autoSelectPushType) {
            PushManager.registerAll(context);
        } else {
            PushManager.register3(context, pushType);
        }
    }

    private static boolean isHonorPushAvailable(Context context) {
        try {
            // Any Throwable from the Honor client counts as Honor push being unavailable.
            return HonorPushClient.getInstance().checkSupportHonorPush(context);
        } catch (Throwable e) {
            Logger.info(stripNoiseChars(" is$Hon%orM&obi'leS(erv)ice*sAv+ail,abl-e e.rro/r:") + e);
            return false;
        }
    }

    /**
     * 登陆之后使用状态更新
     */
    /** Gives the callback the token current after login. */
    public static void onAfterLogin(CurrentTokenCallback callback) {
        // A null callback is ignored.
        if (callback != null) {
            callback.onCurrentToken(getCurrentToken());
        }
    }

    public static final void onAfterLogin(MixPushState state) {
        if (state == null) {
            return;
        }
        Logger.info(stripNoiseChars("aft$er %log&in,' mi(x p)ush* st+ate,=") + state);
        // bdcDeviceId below is true only when both ids are non-empty and differ; a first login
        // with no earlier id never counts as a change.
        String deviceIdBeforeLogin = state.getLastDeviceId();

        //设备唯一标识
        String myDeviceId = DeviceIdStorage.getOrCreateDeviceId();

        //设备唯一标识是否已经有变化，条件：原deviceId不为空，新deviceId也不为空，二者不等
        boolean bdcDeviceId = !TextUtils.isEmpty(deviceIdBeforeLogin) && !TextUtils.isEmpty(myDeviceId) && !deviceIdBeforeLogin.equals(myDeviceId);

        //客户端是否开启推送服务
        boolean localEnabled = NetworkRecord.isMixPushEnabled();

        //服务端设置的客户端推送方式
        final int pushType = state.getPushType();

        final Context context = MixPushManager.getContext();

        // If the channel for the server type is not yet registered, one retry runs 300 ms later on
        // the main handler through onLogin. That retry does not check registration again and uses
        // the values captured here.
        if (MixPushManager.isChannelRegistered(pushType)) {
            applyLoginState(context, pushType, state.isPushed(), bdcDeviceId, localEnabled);
        } else { // 推送通道尚未注册时，延迟处理
            HandlerProvider.getMainHandler(context).postDelayed(new Runnable() {
                @Override
                public void run() {
                    onLogin(context, pushType, state.isPushed(), bdcDeviceId, localEnabled);
                }
            }, 300);
        }
    }

    /**
     * push token获取结果回调
     */
    public static final void onPushTokenResult(PushToken token) {
        // The registered callback hears every result first, even when pushType is 0 and nothing is
        // committed.
        if (pushCallback != null) {
            pushCallback.onTokenResult(token);
        }

        if (pushType == 0) {
            Logger.info(stripNoiseChars("cor$e o%nTo&ken', b(ut )req*ues+tTy,pe -is .DIS/ABL0E"));
        } else if (token != null && token.isValid()) {
            if (!NetworkRecord.isMixPushEnabled()) {
                return;
            }
            commitPushToken(token);
        } else {
            PushToken.save(null); // 清除已保存的token
            commitPushToken(null);
        }
    }

    /**
     * 切换mixPush逻辑，推送类型使用服务端下发的类型
     */
    public static final void switchMixPushDefault(boolean enable, Transaction callback) {
        // Type -1 makes MixPushSwitchManager use the server-issued type from getPushType.
        MixPushSwitchManager.getInstance().enqueueTask(enable, callback, -1);
    }

    /**
     * 切换mixPush逻辑
     */
    public static void switchMixPush(boolean enable, Transaction callback, int pushType) {
        MixPushSwitchManager.getInstance().enqueueTask(enable, callback, pushType);
    }

    /**
     * 根据设备厂商解析推送类型
     */
    public static int resolvePushType(boolean hasPushToken) {
        // Compares the uppercased manufacturer against its own name list, without the
        // service-availability checks used in getLocalPushType.
        int pushType;
        String model = DeviceInfo2.getManufacturer();
        model = model == null ? stripNoiseChars("") : model;
        String upperModel = model.toUpperCase();
        if (upperModel.equals(stripNoiseChars("XIA$OMI")) || upperModel.equals(stripNoiseChars("BLA$CKS%HAR&K"))) {
            pushType = 5;
        } else if (upperModel.equals(stripNoiseChars("HUA$WEI")) || upperModel.equals(stripNoiseChars("PTA$C"))) {
            pushType = 6;
        } else if (upperModel.equals(stripNoiseChars("HON$OR"))) {
            pushType = 11;
        } else if (upperModel.equals(stripNoiseChars("MEI$ZU"))) {
            pushType = 7;
        } else if (upperModel.equals(stripNoiseChars("VIV$O"))) {
            pushType = 9;
        } else if (upperModel.equals(stripNoiseChars("OPP$O")) || upperModel.equals(stripNoiseChars("ONE$PLU%S"))
            || upperModel.equals(stripNoiseChars("REA$LME"))) {
            pushType = 10;
        } else {
            pushType = 8;
        }

        // 是否使用fcm推送
        boolean hasFcmPush = FcmHelper.getMode() == 2;

        // When a token exists and FcmHelper reports mode 2, the result is 8 whatever the
        // manufacturer gives. For example, a device that maps to 6 still gets 8.
        return hasPushToken && hasFcmPush ? 8 : pushType;
    }

    /**
     * 获取推送类型
     */
    public static final int getPushType() {
        return pushType;
    }

    public static PushToken getCurrentToken() {
        return currentToken;
    }

    public static IManualProvidePushTokenCallback getManualTokenCallback() {
        return manualTokenCallback;
    }

    public static PushTokenCallback getPushCallback() {
        return pushCallback;
    }

    public static void setPushCallback(PushTokenCallback pushCallback) {
        MixPushManager2.pushCallback = pushCallback;
    }

    /**
     * The response callback in commitPushToken releases the permit through this getter.
     */
    public static Semaphore getTokenSemaphore() {
        return tokenSemaphore;
    }
}
