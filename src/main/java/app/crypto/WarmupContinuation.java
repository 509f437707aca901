/*
 * Coroutine body that calls KeyManager.ensureKey once, so that the shared key is created and its
 * expiry started ahead of use; the returned key is discarded. Label 0 makes the call, and label 1
 * is the resume when ensureKey suspended.
 */
package app.crypto;

import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WarmupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The 2 is the arity passed to SuspendLambda; each start gets a fresh instance at label 0.
        return new WarmupContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WarmupContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            KeyManager keyManager = KeyManager.INSTANCE;
            this.label = 1;
            // ensureKey reuses only an EnsureKeyContinuation, so it wraps this one and later
            // resumes it with label 1.
            if (KeyManager.ensureKey(keyManager, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }

    public WarmupContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }
}
