/*
 * Receives either a typed result or the exception that ended the operation.
 */
package app.network3;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception paramException);
}
