/*
 * A coroutine body with no suspension point: it saves flag to the key-value store under a decoded
 * key, copies it into ReviewFlags.enabled, posts a Placeholder event on the bus and finishes with
 * Unit.
 */
package analytics.params;

import app.call.report.Placeholder;
import app.eventbus.EventBus;
import app.diagnostics.MmkvStore;
import app.text.StringDecoder;
import app.util2.ReviewFlags;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReviewerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean flag;

    public ReviewerCoroutine(boolean flag, Continuation<? super ReviewerCoroutine> completion) {
        super(2, (Continuation) completion);
        this.flag = flag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start builds a fresh instance that carries the same flag, so one instance can be
        // launched more than once.
        return (Continuation<Unit>) (Continuation) new ReviewerCoroutine(this.flag, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        ReviewerCoroutine coroutine = (ReviewerCoroutine) (Object) this.create(coroutineScope, continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before anything is stored.
        ResultKt.throwOnFailure(result);
        String key = StringDecoder.stripNoiseChars("rev$iew%er");
        boolean value = flag;
        Boolean boxed = value;
        // The store, the static flag and the event are updated in this order, so listeners of the
        // event see both values already set.
        MmkvStore.put(boxed, key);
        ReviewFlags.enabled = value;
        EventBus.post(new Placeholder());
        return Unit.INSTANCE;
    }
}
