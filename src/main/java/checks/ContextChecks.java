package checks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' context checks under the name the yield loop (unnamed.ChatHelperUtils) calls. */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** Throws the cancellation if the context's job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
