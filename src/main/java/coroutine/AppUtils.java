package coroutine;

import java.util.concurrent.CancellationException;

/** Coroutine helpers under the name the channel code (kotlin.jvm.internal.e8_2) calls them by. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A cancellation with a message and a cause, as kotlinx.coroutines' CancellationException(message, cause). */
    public static CancellationException newCancellationException(String message, Throwable cause) {
        return kotlinx.coroutines.ExceptionsKt.CancellationException(message, cause);
    }
}
