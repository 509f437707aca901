/*
 * Callback interface with success and error outcomes, neither carrying data.
 */
package download;

public interface SimpleCallback {
    void onSuccess();
    void onError();
}
