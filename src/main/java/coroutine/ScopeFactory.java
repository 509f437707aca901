package coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * New scopes not tied to a lifecycle, as the chat input's teardown sends its last translate switch
 * from one (its view's lifecycle is ending).
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A new main scope (kotlinx's MainScope(): a supervisor job on the main dispatcher). */
    public static CoroutineScope create() {
        return CoroutineScopeKt.MainScope();
    }
}
