package app.paging2;

/**
 * A small representation of a response data.
 *
 * @param <T> The expected type.
 */
public abstract class Result2<T> {
    /**
     * Returns the value if this result is a success, otherwise null.
     *
     * @return the value, or null.
     */
    public final T getValue() {
        // Returns null both for Failure and for a Success holding null; check the type to tell
        // them apart.
        if (this instanceof app.paging2.Success) {
            return ((app.paging2.Success<T>) this).value;
        }
        return null;
    }

    /** getValue under the name Kotlin's Result uses. */
    public final T getOrNull() {
        return getValue();
    }

    /**
     * The success case under the name Kotlin callers test for (Result2.Success); app.paging2.Success,
     * which holds the value, is the class that extends it.
     */
    public abstract static class Success<T> extends Result2<T> {
        /** The value, a field as the Java coroutine steps read it off Result2.Success (app.paging2.Success passes it up). */
        public final T value;

        protected Success(T value) {
            this.value = value;
        }

        /** The value, as Kotlin callers read it (result.data). */
        public abstract T getData();
    }

    /**
     * The failure case under the name Kotlin callers test for (Result2.Failure); app.paging2.Failure,
     * which holds the cause, is the class that extends it.
     */
    public abstract static class Failure<T> extends Result2<T> {
        /** The cause, a field as the Java coroutine steps read it off Result2.Failure (app.paging2.Failure passes it up). */
        public final Throwable cause;

        protected Failure(Throwable cause) {
            this.cause = cause;
        }

        /** The cause, as Kotlin callers read it (result.error). */
        public abstract Throwable getError();

        /** {@link #getError} under the name Kotlin callers read it by (result.cause). */
        public final Throwable getCause() {
            return getError();
        }
    }
}
