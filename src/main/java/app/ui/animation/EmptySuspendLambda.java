/*
 * Suspend lambda that does nothing: each invocation builds a new instance that completes at once
 * with Unit and never suspends.
 */
package app.ui.animation;

import kotlin.Unit;

public final class EmptySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
                return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new EmptySuspendLambda(2, continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                // The first argument is cast to Unit, so only Unit or null may be passed; anything
                // else throws ClassCastException.
                return ((EmptySuspendLambda) (Object) create((Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                kotlin.coroutines.intrinsics.CoroutineSingletons b = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown; otherwise the lambda finishes immediately.
                kotlin.ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            }

            public EmptySuspendLambda() {
                super(0);
                // This constructor always throws NullPointerException, so usable instances come
                // only from the two-argument constructor.
                throw null;
            }

            public EmptySuspendLambda(int arity, kotlin.coroutines.Continuation continuation) {
                // create passes arity 2, matching the two-argument invoke.
                super(arity, continuation);
            }
        }
