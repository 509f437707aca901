/*
 * Gives Java code the shared IO dispatcher as constants; both fields hold the same instance.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under other names. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;

    private CoroutineDispatchers() {
    }
}
