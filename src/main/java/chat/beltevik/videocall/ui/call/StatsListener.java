/*
 * Callback contract for recording, incoming message, position and volume updates.
 */
package chat.beltevik.videocall.ui.call;

public interface StatsListener {
    void onRecordingUpdate(boolean z, long j, double d, double d2);

    void onMessageReceived(long j, String str, long j2);

    void onPositionChanged(double d, double d2, double d3);

    void onVolumeChanged(float f);
}
