package app.network3;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception paramException);

    /** {@link #onFailure} under the name the request dispatch task reports errors by. */
    default void onError(Exception error) {
        onFailure(error);
    }
}
