package app.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The app's worker dispatchers. */
public final class WorkerPools {
    /** Background work (GUESS: kotlinx.coroutines' IO pool, the app's background dispatcher elsewhere). */
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private WorkerPools() {
    }
}
