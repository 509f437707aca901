/*
 * Holds the shared IO dispatcher as a constant for blocking work such as disk or network reads.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under another name. */
public final class DispatcherRegistry {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherRegistry() {
    }
}
