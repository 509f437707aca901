/*
 * Process-wide static state: an untyped list and the main-thread dispatcher in its immediate form,
 * both created when the class first loads.
 */
package app.state4;

import java.util.ArrayList;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;


public final class AppState {
    public static final MainCoroutineDispatcher context;
    public static final ArrayList states = new ArrayList();

    static {
        CoroutineDispatcher ioDispatcher = Dispatchers.getDefault();
        // The immediate form runs work at once when already on the main thread instead of posting
        // it.
        context = Dispatchers.getMain().getImmediate();
    }
}
