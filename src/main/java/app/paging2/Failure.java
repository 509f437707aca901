package app.paging2;

/**
 * The result has failed.
 *
 * @property cause The cause of the failure.
 * @param <T> The expected type.
 */
public final class Failure<T> extends Result2.Failure<T> {
    public final Throwable cause;

    /** {@link #cause} as a field under the name the chat input's translate switch reads it by. */
    public final Throwable error;

    /** {@link #cause} as a field under the name the pick-me end step (app.melrara.dialog.MelraRaActionJob) reads it by. */
    public final Throwable throwable;

    public Failure(Throwable th) {
        // cause is stored as given and may be null; nothing here checks it.
        super(th);
        this.cause = th;
        this.error = th;
        this.throwable = th;
    }

    /** {@link #cause} under the name the gift panel reads it by. */
    public final Throwable getException() {
        return cause;
    }

    /** {@link #cause} under the name Kotlin callers read it by. */
    public final Throwable getError() {
        return cause;
    }
}
