package core;

/**
 * The failure the posted task of kind 1 (app.runtime.RunnableTask) raises: it always throws, as
 * Kotlin's error(message) does, an IllegalStateException with the target's text (GUESS: the tree
 * shows only that call, followed by the decompiler's unreachable throw).
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
