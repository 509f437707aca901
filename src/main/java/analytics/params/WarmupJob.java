/*
 * A coroutine body that awaits NimLoginManager.retrier.retryLogin once and then returns Unit.
 * label keeps the state: 0 makes the call, and 1 is the resumption after a suspension, which only
 * rethrows a failed result. create returns a new instance at label 0 for each run, so progress is
 * never shared between runs.
 */
package analytics.params;

import app.notification.NimLoginManager;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

public final class WarmupJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the login retry, 1 after it. Any other value reaches the default
     * branch and throws IllegalStateException.
     */
    public int label;

    public WarmupJob(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Not meant to be called; it always fails.
    public WarmupJob() {
        super(0);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WarmupJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WarmupJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                NimLoginManager.LoginRetrier retrier = NimLoginManager.retrier;
                // Set before the call so that a resumption after suspension goes to case 1 and the
                // retry is not started again.
                this.label = 1;
                if (retrier.retryLogin(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure inside the suspended retry comes back here as the result and is
                // rethrown.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return kotlin.Unit.INSTANCE;
    }
}
