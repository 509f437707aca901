/*
 * A coroutine body that awaits ServerTimeSync.syncServerTime once and then returns Unit. label
 * holds its two states: 0 makes the call, and 1 is the resumption after a suspension, which only
 * rechecks the result. create always gives a fresh instance at label 0, so separate runs do not
 * share progress.
 */
package analytics.params;

import app.text.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import upload.ServerTimeSync;

public final class IdleWaitJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the sync, 1 after it. Any other value means the body was resumed in a
     * bad state, and the default branch throws IllegalStateException.
     */
    public int label;

    public IdleWaitJob(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Not meant to be called; it always fails.
    public IdleWaitJob() {
        super(0);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new IdleWaitJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IdleWaitJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                ServerTimeSync timeSync = ServerTimeSync.INSTANCE;
                // Updated before the call so that a resumption after suspension goes to case 1
                // instead of syncing again.
                this.label = 1;
                if (timeSync.syncServerTime(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure from the suspended sync arrives here as the result and is rethrown.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        return kotlin.Unit.INSTANCE;
    }
}
