/*
 * Opens payment for the current call and continues or ends the call depending on the outcome.
 * Label 0 sets ConfigFlags.enabled, picks the video or audio event scene from the presenter's call
 * type, and calls PayLauncher.payForResult for the peer; label 1 resumes with the Boolean result.
 * On success, a system call is requested again, while other calls show the answer state. On
 * failure, the call finishes with NoMoneyFinish.
 */
package app.call.pay;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.model.PayExtraInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import app.avatar3.CallEndReason;
import app.avatar3.CallType;
import kotlinx.coroutines.CoroutineScope;
import app.galvivia.ConfigFlags;
import app.galvivia.PayLauncher;
import app.call.report.CallStateManager;
import text.StringDecoder;
import app.util3.AppLogger;

public final class PayCallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int label;
    public final CallPresenter activity;
    public final Context ctx;
    /**
     * The source type, passed to PayExtraInfo as its third argument.
     */
    public final int meterType;

    public PayCallbackCoroutine(CallPresenter callPresenter, Context context, int sourceType, kotlin.coroutines.Continuation<? super PayCallbackCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = callPresenter;
        ctx = context;
        meterType = sourceType;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PayCallbackCoroutine(this.activity, ctx, meterType, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PayCallbackCoroutine) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        boolean isCharging;
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The flag is raised before payment opens. Afterwards it is cleared only while an
                // AV chat is active; otherwise it stays true.
                ConfigFlags.enabled = true;
                // Any call type other than VIDEO, null included, maps to CallAudio.
                EventScene eventScene = activity.callType == CallType.VIDEO ? EventScene.CallVideo
                        : EventScene.CallAudio;
                String toUserId = activity.peerUid;
                PayExtraInfo extraInfo = new PayExtraInfo(false, null, meterType, 0, false, false, null, false, false, false, false, null, null, false, null, null, false, null, 262139, null);

                this.label = 1;
                result = PayLauncher.payForResult(
                        ctx,
                        eventScene,
                        toUserId,
                        extraInfo,
                        this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        // payForResult must yield a non-null Boolean here, since the cast is unboxed.
        isCharging = (Boolean) result;
        if (CallStateManager.Companion.getInstance().avChatting.get() && ConfigFlags.enabled) {
            ConfigFlags.enabled = false;
        }

        AppLogger.info("b5", StringDecoder.stripNoiseChars("onA$nsw%erC&lic'k ((isP)ayS*uc += ") + isCharging + ")");
        if (isCharging) {
            if (this.activity.isSystemCall()) {
                activity.requestCall();
            } else if (activity.callView != null) {
                activity.showAnswerState(true);
            }
        } else if (activity.callView != null) {
            activity.finishCall(CallEndReason.NoMoneyFinish, null);
        }
        return kotlin.Unit.INSTANCE;
    }

}
