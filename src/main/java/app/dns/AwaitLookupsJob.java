/*
 * Coroutine body that waits for a list of pending DNS lookups to finish and then counts down a
 * latch. A thread blocked on that latch can go on once every lookup is done. The body is a
 * two-state machine. State 0 starts awaitAll, and state 1 is the resume after awaitAll suspended.
 * Each launch goes through invoke, which builds a fresh copy sharing the same list and latch.
 */
package app.dns;

import app.text.AppUtils;

import java.net.InetAddress;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public final class AwaitLookupsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountDownLatch latch;
    public final List<Deferred<Result<List<InetAddress>>>> pendingLookups;
    /**
     * 0 before the first run and 1 once the await has started; any other value on entry is
     * rejected with IllegalStateException.
     */
    public int state;

    public AwaitLookupsJob(List<? extends Deferred<? extends Result<? extends List<? extends InetAddress>>>> list,
            CountDownLatch countDownLatch, Continuation<? super AwaitLookupsJob> continuation2) {
        super(2, (Continuation) continuation2);
        this.pendingLookups = (List<Deferred<Result<List<InetAddress>>>>) (List) list;
        this.latch = countDownLatch;
    }

    /**
     * The receiver passed in is ignored; only the lookup list, the latch and the new continuation
     * carry over to the copy.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new AwaitLookupsJob(this.pendingLookups, this.latch, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitLookupsJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after awaitAll suspended. A failed await is rethrown here, and in that case
            // the latch is not counted down.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Collection collection = (Collection) this.pendingLookups;
            this.state = 1;
            // An empty list skips awaitAll and goes straight to the countdown without suspending.
            if ((collection.isEmpty() ? (Object) EmptyList.INSTANCE : AwaitKt.awaitAll((Collection<Deferred<Object>>) collection, this)) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached either straight after a non-suspending awaitAll or after the resume, so each run
        // counts down at most once.
        this.latch.countDown();
        return Unit.INSTANCE;
    }
}
