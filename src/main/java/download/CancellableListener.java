/*
 * Callback interface with success, cancel and error outcomes, none carrying data.
 */
package download;

public interface CancellableListener {
    void onSuccess();
    void onCancel();
    void onError();
}
