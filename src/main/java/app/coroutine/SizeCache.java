package app.coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The scope the H5 game host runs its teardown in. */
public final class SizeCache {
    /**
     * GUESS: a main-thread scope apart from any screen (the teardown releases the game view, which
     * must happen on the main thread).
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    private SizeCache() {
    }
}
