/*
 * A Kotlin suspend-lambda body that prepends the AppUtils.stripNoiseChars result for "n_" to the
 * key and passes the key, the force flag, the timestamp and the listener to
 * AppResources.provider.load. create builds a fresh copy bound to a new continuation, and invoke
 * runs that copy's invokeSuspend, so each launch gets its own state. The body never suspends and
 * returns Unit once load returns.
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

public final class PrefixedLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressListener callback;
    public final boolean force;
    public final String key;
    public final long timestamp;

    public PrefixedLoadJob(String key, boolean force, long timestamp, ProgressListener callback, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.force = force;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies all four captured values so the new instance behaves exactly like this one, only
        // with a different continuation.
        return (Continuation) (new PrefixedLoadJob(this.key, this.force, this.timestamp, this.callback, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrefixedLoadJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failure carried by the resumed result, so load is skipped in
        // that case.
        ResultKt.throwOnFailure(result);
        String prefixedKey = AppUtils.stripNoiseChars("n_") + this.key;
        AppResources.provider.load(prefixedKey, this.force, this.timestamp, this.callback);
        return Unit.INSTANCE;
    }
}
