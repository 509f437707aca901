/*
 * A Kotlin suspend-lambda body that forwards the enabled flag and the ErrorCallback to
 * AppResources.provider.toggleSync and then returns Unit. invoke obtains a fresh copy from create,
 * which keeps both captured values on a new continuation, and runs its body immediately. The body
 * contains no suspension point, so toggleSync runs on whatever thread resumes the coroutine.
 */
package app.download5;

import download.ErrorCallback;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncToggleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final ErrorCallback listener;

    public SyncToggleJob(boolean enabled, ErrorCallback listener, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies both the flag and the listener into the new instance.
        return (Continuation) (new SyncToggleJob(this.enabled, listener, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncToggleJob) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the incoming result is rethrown, and toggleSync is then never called.
        ResultKt.throwOnFailure(result);
        kotlin.Lazy contextLazy = AppResources.contextLazy;
        AppResources.provider.toggleSync(this.enabled, this.listener);
        return Unit.INSTANCE;
    }
}
