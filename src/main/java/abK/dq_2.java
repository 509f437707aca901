package abK;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin.coroutines.intrinsics.IntrinsicsKt under its short name: a7 is intercepted. */
public final class dq_2 {
    private dq_2() {
    }

    public static <T> Continuation<T> a7(Continuation<? super T> continuation) {
        return (Continuation<T>) IntrinsicsKt.intercepted((Continuation) continuation);
    }
}
