/*
 * Suspends until GuideDialogQueue.requestStartUpPermission finishes for the given queue, then
 * completes with Unit. It is a two-state machine on label. State 0 makes the call and returns the
 * suspended marker if the call suspends. State 1 rethrows any failure delivered on resumption.
 * Nothing here catches exceptions, so a failure reaches the scope that launched it.
 */
package app.dialog;

import app.text.AppUtils;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DialogWaitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the call and 1 after it; any other value throws IllegalStateException.
     */
    public int label;

    public final GuideDialogQueue dialogHost;

    public DialogWaitJob(GuideDialogQueue dialogHost, kotlin.coroutines.Continuation<? super DialogWaitJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.dialogHost = dialogHost;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create plus invokeSuspend(Unit) starts a fresh instance at label 0 for each invocation.
        return ((DialogWaitJob) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DialogWaitJob(this.dialogHost, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            // Set before the call so that a resumption lands in the state-1 branch rather than
            // calling again.
            this.label = 1;
            if (GuideDialogQueue.requestStartUpPermission(this.dialogHost, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i2 != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
