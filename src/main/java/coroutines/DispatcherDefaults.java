/*
 * The compute field is the shared Default dispatcher, a pool sized to the CPU cores.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default under another name. */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher compute = Dispatchers.getDefault();

    private DispatcherDefaults() {
    }
}
