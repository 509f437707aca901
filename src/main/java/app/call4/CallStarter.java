/*
 * Entry point for starting a call screen. After a network check, it hands a new
 * CallStartCoroutine, a fresh MainScope and the main dispatcher to dq_2.aM, then tells the
 * optional callback true. With no network, it shows the network error toast and reports false
 * instead. startFakeCall simply forwards to startCall.
 */
package app.call4;

import android.app.Activity;

import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import com.netease.nim.base.common.util.NetworkUtil;

import java.util.LinkedHashSet;

import kii.dq_2;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CallStarter {
    /**
     * startedCalls and callCache refer to this one set, so clearing it through either name empties
     * it for both.
     */
    public static final LinkedHashSet startedCalls = new LinkedHashSet<>();

    /** startedCalls under the name logout clears it by. */
    public static final LinkedHashSet callCache = startedCalls;

    /** {@link #startCall} under the name the recommend wall starts a random match's fake call by. */
    public static void startFakeCall(Activity activity, String cid, ResultCallback callback, String wechatTicket, boolean video, int mode) {
        startCall(activity, cid, callback, wechatTicket, video, mode);
    }

    /**
     * The callback learns only whether the coroutine was handed off, not whether the call screen
     * actually opened.
     */
    public static void startCall(Activity activity, String cid, ResultCallback callback, String wechatTicket, boolean video, int mode) {
        if (!NetworkUtil.isNetAvailable(activity)) {
            ToastUtils.showShortResource(R.string.network_err);
            if (callback != null) {
                callback.onResult(false);
                return;
            }
            return;
        }
        // A new MainScope is made on each call and not stored, so nothing here can cancel it
        // later.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        dq_2.aM(scope, Dispatchers.getMain(), null, new CallStartCoroutine(cid, video, activity, wechatTicket, mode, null), 2);
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
