package app.animation;

/**
 * failArgument and failState always throw, so a call to one never returns normally;
 * requireNotNull throws only for a null value.
 */
public final class Checks {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's check: throws IllegalStateException with the message when the state is false. */
    public static final void checkState(boolean state, String message) {
        if (!state) {
            failState(message);
        }
    }

    /** Kotlin's requireNotNull: throws IllegalArgumentException with the message when the value is null. */
    public static final void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
