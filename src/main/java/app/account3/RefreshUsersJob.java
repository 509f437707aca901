/*
 * Coroutine body that creates a BalanceRepository and waits for its refreshBalance, then returns
 * Unit.
 */
package app.account3;

import app.text.StringDecoder;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshUsersJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    // Not meant to be called; it always fails.
    public RefreshUsersJob() {
        super(0);
        throw null;
    }

    public RefreshUsersJob(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                BalanceRepository repository = new BalanceRepository();
                this.label = 1;
                // If refreshBalance finishes without suspending, case 0 falls through into case 1.
                // There the same Unit result passes the failure check and the body finishes.
                if (repository.refreshBalance(this) == suspended) {
                    return suspended;
                }
            case 1:
                // On resume, a failed refresh is rethrown from here to the job's caller.
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Created with arity 2, to match the two arguments that invoke takes.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshUsersJob(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the new job's body directly, with Unit as its first result.
        return ((RefreshUsersJob) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
