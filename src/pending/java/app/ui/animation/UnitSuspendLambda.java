package app.ui.animation;

import common.kV;

/**
 * A two-argument suspend lambda whose body never suspends and completes with kV.b5.
 */
public final class UnitSuspendLambda extends j6L.gh implements keN.j1_2 {
    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> completion) {
        return (j86.a7_2<kV>) (j86.a7_2) new UnitSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh instance through create.
        return ((UnitSuspendLambda) create((kV) p1, (j86.a7_2) p2)).invokeSuspend(
                kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kaB.b5 b = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5($result);
        return kV.b5;
    }

    public UnitSuspendLambda() {
        super(0);
        // This constructor always throws. Use the (arity, completion) one.
        throw null;
    }

    public UnitSuspendLambda(int arity, j86.a7_2 completion) {
        super(arity, completion);
    }
}
