package app.liveroom.ui;

import common.fA;
import common.kV;

import j6L.gh;

import kaB.b5;

import keN.j1_2;

/**
 * Predicate for Flow.first: it passes through the Boolean it receives, so only true matches.
 */
public final class RoomStatusFilter extends gh implements j1_2 {
    public boolean value;

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation2) {
        // Each invocation gets a new instance carrying its own value, so concurrent checks share
        // no state.
        RoomStatusFilter roomStatusFilter = new RoomStatusFilter(2, continuation2);
        roomStatusFilter.value = ((Boolean) obj).booleanValue();
        return (j86.a7_2<kV>) (j86.a7_2) roomStatusFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        j86.a7_2 continuation2 = (j86.a7_2) obj2;
        return ((RoomStatusFilter) (Object) create(Boolean.valueOf(booleanValue), continuation2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b5 continuationHelper = b5.COROUTINE_SUSPENDED;
        fA.b5(obj);
        return Boolean.valueOf(this.value);
    }

    public RoomStatusFilter() {
        super(0);
        if (true) {
            throw null;
        }
    }

    /**
     * Used with arity 2 and a null continuation when passed as a predicate.
     */
    public RoomStatusFilter(int arity, j86.a7_2 continuation2) {
        super(arity, continuation2);
    }
}
