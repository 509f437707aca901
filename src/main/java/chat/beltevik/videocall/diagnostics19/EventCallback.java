/*
 * Callbacks a listener implements to hear of start, stop, status codes with messages, and received
 * batches.
 */
package chat.beltevik.videocall.diagnostics19;

public interface EventCallback {
    void onBatchReceived(float factor, boolean enabled, long startTime, boolean verbose, long endTime, long timeout, int count, boolean forced, String label);

    void onStarted();

    void onStatusChanged(int code, String message);

    void onStopped();
}
