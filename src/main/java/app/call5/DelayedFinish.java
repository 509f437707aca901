/*
 * Runs as a suspend lambda that waits 300 milliseconds and then finishes the incoming-call
 * activity. The label field drives a small state machine in invokeSuspend. Label 0 starts the
 * delay, label 1 resumes after it, and any other value throws IllegalStateException. create and
 * invoke make a fresh instance per run, so every run starts at label 0.
 */
package app.call5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.text.AppUtils;

import app.call.activity.AnchorIncomingCallActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedFinish extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point read and advanced by invokeSuspend: 0 before the delay, 1 once the delay has
     * been started.
     */
    public int label;
    @NonNull public final AnchorIncomingCallActivity activity;

    public DelayedFinish(@NonNull AnchorIncomingCallActivity activity, Continuation<? super DelayedFinish> cVar) {
        super(2, (Continuation) cVar);
        this.activity = activity;
    }

    @NonNull
    @Override
    public final Continuation<Unit> create(Object obj, @NonNull Continuation<?> cVar) {
        // Each call builds a new instance bound to the same activity, so a run never reuses a
        // label already advanced by an earlier one.
        return (Continuation<Unit>) (Continuation) new DelayedFinish(activity, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument becomes the continuation and the first is ignored by create; the run
        // starts with Unit as its incoming result.
        return ((DelayedFinish) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // Label is set to 1 before delay is called. When delay suspends, the later resume
                // lands in case 1 instead of starting the wait again.
                if (DelayKt.delay(300L, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                // A failed result delivered on resume is rethrown here, and finish is then
                // skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Reached both when delay returned without suspending and after a resume.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
