package strictmode;

/**
 * The fragment strict mode's handler (androidx's FragmentStrictMode, whose penalty-death step
 * app.runtime.TaskRunnable type 2 is) under the name that step reads its companion by: it reads
 * it first and leaves it unused, as other posted steps read their host's companion.
 */
public final class StrictModeHandler {
    public static final Companion Companion = new Companion();

    private StrictModeHandler() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
