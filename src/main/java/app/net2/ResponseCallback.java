/*
 * Callback that receives either a failure exception or a typed response.
 */
package app.net2;

public interface ResponseCallback<T> {
    void onError(Exception exception);
    void onSuccess(T response);
}
