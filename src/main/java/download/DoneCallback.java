/*
 * Callback interface with success and error outcomes, neither carrying data.
 */
package download;

public interface DoneCallback {
    void onSuccess();
    void onError();
}
