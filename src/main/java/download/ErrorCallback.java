/*
 * Callback interface whose error outcome carries a message string.
 */
package download;

public interface ErrorCallback {
    void onSuccess();
    void onError(String errorMessage);
}
