package transaction;

import java.util.concurrent.Callable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block a database call runs in on the transaction dispatcher (ChatHelperUtils
 * .executeInTransaction): it returns what the callable returns. A checked exception from the
 * callable is rethrown as it is.
 */
public final class TransactionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callable callable;

    public TransactionBlock(Callable callable, Continuation completion) {
        super(2, completion);
        this.callable = callable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TransactionBlock(this.callable, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransactionBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            return this.callable.call();
        } catch (Exception e) {
            throw TransactionBlock.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
