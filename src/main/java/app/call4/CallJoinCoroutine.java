/*
 * Coroutine that tries to set up an outgoing call in up to three suspending steps.
 * CallHelper.createCallByService returns the CallData, CallHelper.tryToCharge runs only for
 * non-video calls, and CallHelper.placeCall finishes with the returned channel. label records
 * which step to resume after a suspension, and callData is parked in a field so it survives the
 * charge and place steps. Every failure path does three things: it tells the optional
 * ResultCallback false, clears the active flag keyed by the tracker's text through
 * CallHelper.setCallActive, and reports the end with CallHelper.reportCallEnd and a decoded reason
 * code.
 */
package app.call4;

import app.avatar3.CallScene;
import app.avatar3.CallType;
import app.ui2.BaseActivity;
import app.match.MatchScanFragment;
import app.text.AppUtils;
import app.util3.ToastUtils;
import app.request2.TextValue;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CallData;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.netease.nim.base.common.util.NetworkUtil;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CallJoinCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run; set to 1, 2 or 3 just before each suspending call, so the resumed
     * invocation jumps to the matching branch.
     */
    public int label;
    /**
     * Written before each suspending step because locals are lost when invokeSuspend returns the
     * suspended marker; it is read back when resuming at label 2.
     */
    public CallData callData;
    public final androidx.fragment.app.FragmentActivity context;
    public final ResultCallback callback;
    public final TextValue tracker;
    public final String channelId;
    public final String userId;
    public final EventScene scene;
    public final CallScene callType;
    public final CallType joinType;
    public final String token;
    public final String appId;
    public final boolean video;
    public final String extra1;
    public final String extra2;
    public final String extra3;
    public final String extra4;
    public final long timestamp;

    public CallJoinCoroutine(androidx.fragment.app.FragmentActivity context, ResultCallback resultCallback, TextValue tracker, String channelId, String userId, EventScene scene,
                              CallScene callType, CallType joinType, String token, String appId, boolean isVideo,
                              String extra1, String extra2, String extra3, String extra4, long timestamp, Continuation<? super CallJoinCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.callback = resultCallback;
        this.tracker = tracker;
        this.channelId = channelId;
        this.userId = userId;
        this.scene = scene;
        this.callType = callType;
        this.joinType = joinType;
        this.token = token;
        this.appId = appId;
        this.video = isVideo;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallJoinCoroutine(this.context, this.callback, this.tracker, this.channelId, this.userId, this.scene,
                this.callType, this.joinType, this.token, this.appId, this.video, this.extra1, this.extra2, this.extra3, this.extra4,
                this.timestamp, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CallJoinCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        TextValue tracker = this.tracker;
        ResultCallback callback = this.callback;
        CallData callData;
        // left early when no charge is needed
        charged: {
            Object chargeResult;
            // left early when resuming after the charge step
            charge: {
                Object createResult;
                // Dispatch on the saved step. 0 is a fresh start, 1 resumes after
                // createCallByService, 2 after tryToCharge and 3 after placeCall; any other value
                // throws IllegalStateException.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            ResultKt.throwOnFailure(obj);
                            // placeCall has already completed when this branch is reached, so
                            // nothing is left to do.
                            return Unit.INSTANCE;
                        }
                        callData = this.callData;
                        ResultKt.throwOnFailure(obj);
                        // The resume value is the charge outcome, which is checked as a Boolean
                        // once the charge block is left.
                        chargeResult = obj;
                        break charge;
                    }
                    ResultKt.throwOnFailure(obj);
                    // The resume value is createCallByService's result, handled below exactly as a
                    // direct return would be.
                    createResult = obj;
                } else {
                    ResultKt.throwOnFailure(obj);
                    // With no network, nothing is requested and a toast is shown. This is the only
                    // failure report that passes the original channelId; the later ones pass null.
                    if (!NetworkUtil.isNetAvailable(this.context)) {
                        ToastUtils.showShortResource(R.string.network_err);
                        if (callback != null) {
                            callback.onResult(false);
                        }
                        CallHelper.setCallActive(tracker.text, false);
                        CallHelper.reportCallEnd(this.channelId, this.userId, this.scene, this.callType, AppUtils.decode("3-1"), this.tracker);
                        return Unit.INSTANCE;
                    }
                    // Set before the call so that, if it suspends, the next invokeSuspend resumes
                    // in the label 1 branch.
                    this.label = 1;
                    createResult = CallHelper.createCallByService(this.joinType, this.userId, false, this.channelId, this.tracker, this.callType,
                            this.token, this.appId, this.video, this.extra1, this.extra2, false, this.extra3, null, this.extra4, this, 10240);
                    // COROUTINE_SUSPENDED means the result will arrive later through a new
                    // invokeSuspend; returning it passes the suspension up to the caller.
                    if (createResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                callData = (CallData) createResult;
                // A null result means no call was created, so the flow ends here with its own
                // reason code.
                if (callData == null) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    CallHelper.reportCallEnd(null, this.userId, this.scene, this.callType, AppUtils.decode("4-3"), this.tracker);
                    CallHelper.setCallActive(tracker.text, false);
                    return Unit.INSTANCE;
                }
                // A MeetMatch call is dropped if MatchScanFragment.isScanning is no longer true by
                // the time the created call comes back.
                if (this.callType == CallScene.MeetMatch && !MatchScanFragment.isScanning) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    CallHelper.reportCallEnd(null, this.userId, this.scene, this.callType, AppUtils.decode("4-7"), this.tracker);
                    CallHelper.setCallActive(tracker.text, false);
                    return Unit.INSTANCE;
                }
                // A blocked call ends with its own reason code before anything is charged.
                if (callData.isBlocked()) {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    CallHelper.setCallActive(tracker.text, false);
                    CallHelper.reportCallEnd(null, this.userId, this.scene, this.callType, AppUtils.decode("4-1"), this.tracker);
                    return Unit.INSTANCE;
                }
                // Video calls skip the charge step and go straight to placeCall with the CallData
                // already in hand.
                if (this.video) {
                    break charged;
                }
                // Kept in the field so the label 2 branch can restore it after tryToCharge
                // suspends.
                this.callData = callData;
                this.label = 2;
                chargeResult = CallHelper.tryToCharge(this.context, this.scene, this.userId, callData, this.tracker, this.timestamp, this);
                if (chargeResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // A false charge result ends the flow, and placeCall is never reached.
            if (!(Boolean) chargeResult) {
                if (callback != null) {
                    callback.onResult(false);
                }
                CallHelper.reportCallEnd(null, this.userId, this.scene, this.callType, AppUtils.decode("4-2"), this.tracker);
                CallHelper.setCallActive(tracker.text, false);
                return Unit.INSTANCE;
            }
        }
        if (callData != null) {
            String channelId = callData.getChannelId();
            this.callData = callData;
            // Step 3 is set before placeCall so that a resume after suspension lands in the branch
            // that just returns Unit. The callback is handed to placeCall; this method never calls
            // it with true itself.
            this.label = 3;
            if (CallHelper.placeCall(this.context, this.userId, channelId, this.joinType, this.scene, this.callType, callData, this.tracker,
                    this.callback, this.video, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
