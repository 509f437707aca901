/*
 * Waits 800 milliseconds as a coroutine body, then clears three flags tied to the owning
 * ChatMessageActivity. Those flags are the activity's inPipMode, the call controller's isActive,
 * and hasPipView on the controller's callSession when one exists. invoke builds a fresh copy
 * through create, bound to the same activity, and runs invokeSuspend; the state field lets a
 * resumed call skip the delay and go straight to the flag updates.
 */
package app.call.sync;

import app.chat.videocall.ui.ChatMessageActivity;

import app.chat.ui.FloatLiveStreamController;

import app.text.AppUtils;

import upload.VideoCallController;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class CallFlagResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay is requested, 1 after; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int state;
    public final ChatMessageActivity owner;

    public CallFlagResetJob(ChatMessageActivity chatMessageActivity, Continuation<? super CallFlagResetJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = chatMessageActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CallFlagResetJob(this.owner, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CallFlagResetJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // A resumption after the delay arrives with state 1, and throwOnFailure rethrows any
        // failure delivered in place of the delay's result.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before suspending so the resumed call takes the state 1 branch instead of
            // starting the delay again.
            this.state = 1;
            if (DelayKt.delay(800L, this) == suspended) {
                return suspended;
            }
        }
        ChatMessageActivity chatMessageActivity = this.owner;
        chatMessageActivity.inPipMode = false;
        VideoCallController liveStream = chatMessageActivity.getCallManager();
        liveStream.isActive = false;
        FloatLiveStreamController floatLiveStreamController = liveStream.callSession;
        if (floatLiveStreamController != null) {
            floatLiveStreamController.hasPipView = false;
        }
        return Unit.INSTANCE;
    }
}
