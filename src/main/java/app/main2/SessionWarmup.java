/*
 * Fires AccountApi.Companion.sendWelcomeDefault once and discards both its result and any
 * exception. The first run fetches AccountApi from ServiceCache and makes the call, which may
 * suspend; label 1 marks the resume, where a failure in the resume value is rethrown and
 * swallowed. It captures no inputs, so create needs only the continuation.
 */
package app.main2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import api.AccountApi;
import app.network.ServiceCache;
import strings.Decoder;

public final class SessionWarmup extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public SessionWarmup() {
        super(0);
        throw null;
    }

    /**
     * arity goes straight to SuspendLambda; create always passes 2, matching the two-argument
     * invoke.
     */
    public SessionWarmup(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SessionWarmup(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionWarmup) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Decoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                // failures are ignored
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                AccountApi accountApi = ServiceCache.getService(AccountApi.class, true, true);
                // Set before the call so that, after suspension, the resume only checks the result
                // and never sends a second time.
                this.label = 1;
                if (AccountApi.Companion.sendWelcomeDefault(accountApi, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                // failures are ignored
            }
        }
        // Unit is returned on every path, so the caller cannot tell whether the call succeeded.
        return Unit.INSTANCE;
    }
}
