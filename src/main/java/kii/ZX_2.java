package kii;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines.TimeoutKt under its short name: aM is withTimeout. */
public final class ZX_2 {
    private ZX_2() {
    }

    public static Object aM(long timeMillis, Function2 block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
