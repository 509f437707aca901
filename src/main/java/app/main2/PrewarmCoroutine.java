/*
 * Calls AccountApi.Defaults.sendWelcomeDefault with a cached AccountApi service and discards
 * whatever it returns. Any Exception from getting the service, from the call or from its resumed
 * failure is caught and its stack trace printed, and the coroutine then completes with Unit. The
 * class holds no outer state, so create needs only the continuation to build a new instance with
 * arity 2.
 */
package app.main2;

import api.AccountApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.ServiceCache;
import text.StringDecoder;

public final class PrewarmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the call, 1 after the call suspended.
     */
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrewarmCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrewarmCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Throwable e;
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    ResultKt.throwOnFailure($result);
                    // On resumption the result is only checked for failure; its value is not used.
                    break done;
                } catch (Exception exc) {
                    e = exc;
                }
            } else {
                ResultKt.throwOnFailure($result);
                try {
                    AccountApi service = ServiceCache.getService(AccountApi.class, true, true);
                    // Set before the call so that a suspension resumes on the branch that checks
                    // for failure.
                    this.label = 1;
                    // If the call completes without suspending, its return value is ignored and
                    // the coroutine finishes at once.
                    if (AccountApi.Defaults.sendWelcomeDefault(service, this) == obj) {
                        return obj;
                    }
                    break done;
                } catch (Exception exc) {
                    e = exc;
                }
            }
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public PrewarmCoroutine() {
        super(0);
        throw null;
    }

    public PrewarmCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
