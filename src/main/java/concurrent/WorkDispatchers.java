package concurrent;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher the guide launcher loads its guide off the main thread on (BACKGROUND): the IO
 * dispatcher (concurrent.Dispatchers.IO), as the loader makes a network request.
 */
public final class WorkDispatchers {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.IO;

    private WorkDispatchers() {
    }
}
