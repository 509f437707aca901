/*
 * Declares a single-method callback that receives a user, threshold, token, key, result and delay
 * flag.
 */
package chat.beltevik.videocall.diagnostics6;

public interface EventCallback {
    void handleEvent(String user, int threshold, String token, long key, int result, boolean delay);
}
