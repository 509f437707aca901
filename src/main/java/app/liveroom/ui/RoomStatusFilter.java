/*
 * Suspend predicate that returns its Boolean argument unchanged, for use with Flow.first to wait
 * until a flow emits true. create stores the argument in value on a fresh instance, and
 * invokeSuspend returns it boxed without suspending. Instances are built through the two-argument
 * constructor with arity 2.
 */
package app.liveroom.ui;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class RoomStatusFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        RoomStatusFilter roomStatusFilter = new RoomStatusFilter(2, continuation2);
        // The first argument is cast to Boolean, so a non-Boolean input throws ClassCastException.
        roomStatusFilter.value = ((Boolean) obj).booleanValue();
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) roomStatusFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) obj2;
        return ((RoomStatusFilter) (Object) create(Boolean.valueOf(booleanValue), continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationHelper = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Returning the value itself makes first stop at the first true emission.
        return Boolean.valueOf(this.value);
    }

    public RoomStatusFilter() {
        super(0);
        if (true) {
            throw null;
        }
    }

    public RoomStatusFilter(int arity, kotlin.coroutines.Continuation continuation2) {
        super(arity, continuation2);
    }
}
