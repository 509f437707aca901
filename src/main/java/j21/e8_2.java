package j21;

import kotlin.Result;

/**
 * kotlin.Result under its short name: its box, as the decompiled suspend steps hand a result on
 * (new e8_2(value); aM is the boxed value, a success value or a kotlin.Result.Failure), and its
 * statics (b5 is exceptionOrNull).
 */
public final class e8_2<T> {
    private final Object value;

    public e8_2(Object value) {
        this.value = value;
    }

    /** The boxed value: the success value, or the kotlin.Result.Failure of a failed result. */
    public Object aM() {
        return value;
    }

    /** The exception of a failed result, or null for a success value. */
    public static Throwable b5(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
