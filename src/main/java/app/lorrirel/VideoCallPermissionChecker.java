/*
 * Coroutine body that, when a feature flag allows it, waits a random delay and then requests the
 * camera permission. If that request reports false, it sends a camera-open tip for the call
 * through CallReporter. It is a three-state machine: label 0 awaits the flag, label 1 resumes with
 * the flag value, and label 2 resumes after the delay and jumps straight to the permission step.
 * The activity and component are captured at construction and used only after the wait.
 */
package app.lorrirel;

import android.content.Context;

import app.abtest.FeatureFlags;
import app.callstate.CallState;
import app.util3.AppLogger;
import analytics.params.MiscCallbacks;
import analytics.params.StringLayoutUtils;
import app.permission.PermissionChecker;
import app.report.CallReporter;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class VideoCallPermissionChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the flag is awaited, 1 after the flag await, 2 after the delay; any other value is
     * rejected.
     */
    public int label;
    public final androidx.fragment.app.FragmentActivity activity;
    public final VideoCallComponent component;

    public VideoCallPermissionChecker(androidx.fragment.app.FragmentActivity activity, VideoCallComponent component,
            Continuation<? super VideoCallPermissionChecker> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.component = component;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VideoCallPermissionChecker(activity, component,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VideoCallPermissionChecker) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        waiting: {
            // Label 2 leaves the waiting block directly, skipping both the flag check and the
            // delay that already ran.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    ResultKt.throwOnFailure(result);
                    break waiting;
                }
                ResultKt.throwOnFailure(result);
            } else {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Once label is set to 1, a suspended flag await resumes in the label-1 branch,
                // which falls through to the flag check.
                result = FeatureFlags.awaitValue(this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // A false flag ends the body with nothing logged, delayed or requested.
            if (!(Boolean) result) {
                return Unit.INSTANCE;
            }
            // Random delay of 5 to 15 seconds before the permission check.
            long delayMillis = Random.Default.nextLong(5000L, 15000L);
            // nextLong's upper bound is exclusive, so the delay ranges from 5000 to 14999 ms
            // inclusive.
            AppLogger.instance.debug(StringDecoder.stripNoiseChars("Use$rVi%deo&Cal'lCo(mpo)nen*t"),
                    StringLayoutUtils.appendTranslatedLong("sen$d o%pen& ca'mer(a m)sg *del+ay ,sta-rt ",
                            new StringBuilder(), delayMillis));
            // Label 2 is set before delay so that the resume lands in the branch that breaks out
            // of the waiting block.
            this.label = 2;
            if (DelayKt.delay(delayMillis, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // logAndGet logs the end of the delay, and its return value is the single entry of the
        // permission array.
        String[] permissions = {MiscCallbacks.logAndGet("sen$d o%pen& ca'mer(a m)sg *del+ay ,end", AppLogger.instance,
                StringDecoder.stripNoiseChars("Use$rVi%deo&Cal'lCo(mpo)nen*t"), "and$roi%d.p&erm'iss(ion).CA*MER+A")};
        // A true result ends the body; only a false result leads to the tip report.
        if (PermissionChecker.requestPermissions(activity, permissions)) {
            return Unit.INSTANCE;
        }
        VideoCallComponent component = this.component;
        // A null call state sends a null peer uid, call id, extra info and start time.
        CallState callInfo = component.getCallData();
        String peerUid = callInfo != null ? callInfo.peerUid : null;
        String callId = callInfo != null ? callInfo.callId : null;
        Context context = component.context;
        String string;
        if (context != null) {
            string = context.getString(chat.beltevik.videocall.R.string.call_msg_tips_camera_open_tips_anchor);
        } else {
            string = null;
        }
        // A missing context or string resource falls back to StringDecoder's result instead of
        // passing null to the report.
        String tips = string == null ? StringDecoder.stripNoiseChars("") : string;
        CallState callInfo1 = component.getCallData();
        // The start time is boxed to Long so that a missing call state can pass null. The
        // component is wrapped in a MessageUuidHandler for the report's callback.
        CallReporter.report(11, peerUid, callId, tips, callInfo1 != null ? callInfo1.extraInfo : null,
                callInfo1 != null ? Long.valueOf(callInfo1.startTimeMillis) : null, new MessageUuidHandler(component));
        return Unit.INSTANCE;
    }
}
