package j21;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt under its short name: b5 is lazy(mode, initializer). */
public final class dq_2 {
    private dq_2() {
    }

    public static <T> Lazy<T> b5(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
