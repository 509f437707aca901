/*
 * Coroutine body that MelraRaActionJob launches after a successful end call; its only work is to
 * dismiss the captured EndMelraRaDialog. It never suspends, so one invokeSuspend call completes
 * it.
 */
package app.melrara.dialog;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MelraRaDismissJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EndMelraRaDialog dialog;

    public MelraRaDismissJob(EndMelraRaDialog dialog, Continuation<? super MelraRaDismissJob> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // New instance holding the same dialog, bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new MelraRaDismissJob(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MelraRaDismissJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed as the resume value is rethrown before the dialog is touched.
        ResultKt.throwOnFailure(result);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
