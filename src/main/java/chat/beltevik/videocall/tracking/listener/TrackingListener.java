/*
 * Callbacks a video-call tracking component receives: device display metrics, a recorded event
 * with its timestamp, incoming text with its code page, and visibility changes.
 */
package chat.beltevik.videocall.tracking.listener;

public interface TrackingListener {
    void onMetricsUpdate(int clientDeviceBitDepth, int clientDeviceDpi, int clientDeviceHeight, double clientDeviceRatio);
    void onEventRecorded(String pid, long epochTimestamp);
    void onTextReceived(String pid, String codePageIdentifier, boolean recurrent, String text);
    void onVisibilityChanged(boolean visible);
}
