package app.animation;

/**
 * Each helper always throws, so a call to one never returns normally.
 */
public final class Checks {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }
}
