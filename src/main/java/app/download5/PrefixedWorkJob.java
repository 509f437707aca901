/*
 * A Kotlin suspend-lambda body that builds its key from the AppUtils.stripNoiseChars result for
 * "w_" plus the given key, then calls AppResources.provider.load with that key, the force flag,
 * the timestamp and the listener. ProjectMergeJob builds its lookup key the same way. invoke
 * creates a copy through create and runs it at once, and the body finishes without suspending.
 */
package app.download5;

import download.ProgressListener;
import app.text.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PrefixedWorkJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressListener callback;
    public final boolean force;
    public final String key;
    public final long timestamp;

    public PrefixedWorkJob(String key, boolean force, long timestamp, ProgressListener callback, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.force = force;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call yields a separate instance carrying the same key, flag, timestamp and
        // listener.
        return (Continuation) (new PrefixedWorkJob(this.key, this.force, this.timestamp, this.callback, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrefixedWorkJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any load call.
        ResultKt.throwOnFailure(result);
        String prefixedKey = AppUtils.stripNoiseChars("w_") + this.key;
        AppResources.provider.load(prefixedKey, this.force, this.timestamp, this.callback);
        return Unit.INSTANCE;
    }
}
