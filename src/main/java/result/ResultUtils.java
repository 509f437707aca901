package result;

/** Result checks of the Java coroutine bodies. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Rethrows the failure a resumed coroutine was given; a success value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
