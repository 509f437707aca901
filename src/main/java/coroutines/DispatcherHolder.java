/*
 * Gathers the Default, IO and Main dispatchers into constants that Java code reads; each is
 * fetched once, when the class first loads.
 */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers under other names: dispatcher is IO. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    /**
     * DEFAULT and defaultDispatcher hold the same instance, so either name works.
     */
    public static final CoroutineDispatcher DEFAULT = defaultDispatcher;
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
