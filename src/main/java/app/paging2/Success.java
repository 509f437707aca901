package app.paging2;

import java.util.Map;

/**
 * The result has succeed.
 *
 * @property value The value.
 * @property headers The headers associated.
 * @param <T> The expected type.
 */
public class Success<T> extends Result2.Success<T> {
    public final Map<String, String> headers;
    public final long timestamp;
    public final T value;
    /** {@link #timestamp} and {@link #headers} under the names the sign-in entrance's update step (app.signin2.EntranceUpdateCoroutine) passes them on by. */
    public final long code;
    public final Map<String, String> message;

    public Success(T t, long j, Map<String, String> map) {
        super(t);
        this.value = t;
        this.timestamp = j;
        // The map reference is kept as passed, so later changes to that map show through headers.
        this.headers = map;
        this.code = j;
        this.message = map;
    }

    /** {@link #value} under the name Kotlin callers read it by. */
    public final T getData() {
        return value;
    }

    /** {@link #headers} under the name the golden egg dialogs pass a result's metadata on by. */
    public final Map<String, String> getMetadata() {
        return headers;
    }

    /** {@link #timestamp} under the name Kotlin callers read it by. */
    public final long getServerTime() {
        return timestamp;
    }
}
