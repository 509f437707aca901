package intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin's coroutine and collection intrinsics under the names the turntable's expanded code calls:
 * the intercepted continuation a cancellable suspension is built on, and the index-overflow
 * failure of an indexed loop.
 */
public final class CoroutineIntrinsics {

    private CoroutineIntrinsics() {
    }

    public static <T> Continuation<T> probeCoroutineSuspended(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void fail() {
        CollectionsKt.throwIndexOverflow();
    }
}
