/*
 * Callback contract that exposes a message and a completion notification.
 */
package settings;

public interface ResultCallback {
    String getMessage();

    void onComplete();
}
