package j21;

import kotlin.Result;

/** kotlin.Result's statics under its short name: b5 is exceptionOrNull. */
public final class e8_2 {
    private e8_2() {
    }

    /** The exception of a failed result, or null for a success value. */
    public static Throwable b5(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
