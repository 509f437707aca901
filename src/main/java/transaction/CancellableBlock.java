package transaction;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The job a cancellable database call runs in on the query dispatcher (ChatHelperUtils
 * .executeWithCancellation): it runs the callable and resumes the waiting caller with its result,
 * or with the exception it threw.
 */
public final class CancellableBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;
    public final CancellableContinuation<Object> continuation;

    public CancellableBlock(Callable callable, CancellableContinuation<Object> continuation, Continuation completion) {
        super(2, completion);
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CancellableBlock(this.callable, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CancellableBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            Object value = this.callable.call();
            this.continuation.resumeWith(value);
        } catch (Throwable e) {
            this.continuation.resumeWith(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }
}
