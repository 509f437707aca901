package app.ui.animation;

import common.kV;

/**
 * A suspend lambda of arity 2 that finishes at once with kV.b5 and never suspends.
 */
public final class EmptySuspendLambda extends j6L.gh implements keN.j1_2 {
        @Override
        public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
                return (j86.a7_2<kV>) (j86.a7_2) new EmptySuspendLambda(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // create makes a new instance per call, so no state is shared between invocations.
                return ((EmptySuspendLambda) create((kV) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                kaB.b5 b = kaB.b5.COROUTINE_SUSPENDED;
                j21.fA.b5($result);
                return kV.b5;
            }

            public EmptySuspendLambda() {
                super(0);
                // This constructor always throws after super(0). Only the (arity, continuation)
                // constructor is usable.
                throw null;
            }

            public EmptySuspendLambda(int arity, j86.a7_2 continuation) {
                super(arity, continuation);
            }
        }
