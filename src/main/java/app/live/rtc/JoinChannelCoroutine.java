/*
 * A suspend lambda that waits and then starts a session through its owner. create copies the owner
 * into a new instance and invoke runs it from label 0. The label moves 0 to 1 before the delay and
 * 1 to 2 before startSession, so each resume continues where it stopped.
 */
package app.live.rtc;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.text.AppUtils;

/**
 * Coroutine that suspends on DelayKt.delay(300L) and then starts a session with default ChannelOptions.
 */
public final class JoinChannelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Is read on each resume to choose the branch; it is set before each suspending call.
     */
    public int label;
    public final LiveRtcManager owner;

    public JoinChannelCoroutine(LiveRtcManager liveRtcManager, kotlin.coroutines.Continuation<? super JoinChannelCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = liveRtcManager;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new JoinChannelCoroutine(this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinChannelCoroutine) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 is a first run, 1 is a resume after DelayKt.delay, 2 is a resume after startSession, and
        // any other value throws.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // After startSession resumes, rethrows its failure or completes.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // After the delay resumes, falls through to build the options.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            if (DelayKt.delay(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Mask 62 sets bits 2, 4, 8 and 16, so uid is 0, container null, flag false and profile 0
        // whatever values are passed; bit 32 is not read.
        ChannelOptions channelOptions = new ChannelOptions(AppUtils.stripNoiseChars("rtc$_in%it"), 0, null, false, 0, 62);
        this.label = 2;
        // If startSession suspends, the resume arrives with label 2.
        if (this.owner.startSession(channelOptions, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
