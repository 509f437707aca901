/*
 * A Kotlin suspend-lambda body that passes the key through AppUtil.stripUrlQuery and then loads
 * the result with AppResources.provider.load, along with the force flag, the timestamp and the
 * listener. Unlike the prefixed jobs, it adds no prefix; the key is only transformed. create
 * copies the captured values onto a new continuation, and invoke runs that copy, which completes
 * without suspending.
 */
package app.download5;

import app.animation.AppUtil;
import download.ProgressListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResourceLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressListener callback;
    public final boolean force;
    public final String key;
    public final long timestamp;

    public ResourceLoadJob(String key, boolean force, long timestamp, ProgressListener callback, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.force = force;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance shares this one's key, flag, timestamp and listener but has its own
        // continuation.
        return (Continuation) (new ResourceLoadJob(this.key, this.force, this.timestamp, this.callback, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResourceLoadJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result, so neither the key transformation nor
        // the load runs after a failure.
        ResultKt.throwOnFailure(result);
        String resourceKey = AppUtil.stripUrlQuery(this.key);

        kotlin.Lazy contextLazy = AppResources.contextLazy;
        AppResources.provider.load(resourceKey, this.force, this.timestamp, this.callback);
        return Unit.INSTANCE;
    }
}
