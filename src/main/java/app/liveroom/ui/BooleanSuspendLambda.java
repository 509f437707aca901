/*
 * Wraps a boolean argument as a Kotlin suspend lambda that returns that boolean without ever
 * suspending. invoke casts its first argument, builds a fresh instance through create with arity 2
 * and the given continuation, stores the boolean on it and runs invokeSuspend with Unit.
 */
package app.liveroom.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the argument and returned as the lambda's result.
     */
    public boolean value;

    // Not meant to be used; instances come from create().
    public BooleanSuspendLambda() {
        super(0);
        throw null;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
        // Unboxing cast: a null or non-Boolean argument throws here.
        lambda.value = (Boolean) value;
        return lambda;
    }

    @Nullable
    @Override
    public final Object invoke(Object value, Object completion) {
        boolean booleanValue = (Boolean) value;
        Continuation continuation = (Continuation) completion;
        return ((BooleanSuspendLambda) (Object) create(Boolean.valueOf(booleanValue), continuation))
            .invokeSuspend(Unit.INSTANCE);
    }

    public BooleanSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons previousValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown; otherwise the stored flag is autoboxed on return, so true
        // comes back as Boolean.TRUE.
        ResultKt.throwOnFailure(result);
        return value;
    }
}
