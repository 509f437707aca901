/*
 * Signals success, or failure with an integer result code and a message.
 */
package listeners;

public interface ResultListener {
    void onSuccess();

    void onFailure(int result, String message);
}
