package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the lifecycle library's RepeatOnLifecycleKt under the app's shrunk short name oz_2:
 * n hands on to repeatOnLifecycle.
 */
public final class oz_2 {
    private oz_2() {
    }

    public static Object n(LifecycleOwner owner, Lifecycle.State state,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            Continuation<? super Unit> continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }
}
