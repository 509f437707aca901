/*
 * Listener notified with onStart and onFinish, both without arguments.
 */
package download;

public interface StartStopListener {
    void onFinish();
    void onStart();
}
