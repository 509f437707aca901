package app.logs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that FlagToggleAction launches after it has stored the network-verify flag.
 * GUESS: nothing in the tree reads the setting outside the debug dialog, so there is nothing to
 * apply; the job completes at once.
 */
public final class FlagChangedTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public FlagChangedTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FlagChangedTask(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FlagChangedTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
