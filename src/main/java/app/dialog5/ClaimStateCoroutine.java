/*
 * Marks the task claim dialog as claimed: it stores 2 in claimState and calls updateClaimState
 * with 2. It has no suspension point, so it finishes in the first invokeSuspend call.
 * ClaimCoroutine runs it through withContext on the main dispatcher after a successful fetch.
 */
package app.dialog5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClaimStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TaskClaimDialog fragment;

    public ClaimStateCoroutine(TaskClaimDialog taskClaimDialog, Continuation<? super ClaimStateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = taskClaimDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        TaskClaimDialog taskClaimDialog = this.fragment;
        // The field is written before the update, so later clicks in PayOrClaimClick see state 2
        // and take its pay path.
        taskClaimDialog.claimState = 2;
        TaskClaimDialog.updateClaimState(taskClaimDialog, 2);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClaimStateCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClaimStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
