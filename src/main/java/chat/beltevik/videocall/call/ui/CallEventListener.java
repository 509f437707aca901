/*
 * Declares the callbacks a call screen receives, from session, status, media and volume updates to
 * call start and end, mute toggling and quality changes, each delivering its raw values as
 * separate parameters.
 */
package chat.beltevik.videocall.call.ui;

public interface CallEventListener {
    void onSessionUpdated(float scale, int count, boolean enabled, double value, String label, boolean active, double offset, String tag, boolean visible);
    void onStatusReport(long timestamp, boolean enabled, double value);
    void onMediaChanged(double value, int count, boolean enabled, boolean active, long timestamp, float scale, boolean visible, float ratio, double offset);
    void onCallStarted(double value, String label, double offset, boolean enabled, double rate);
    void onVolumeChanged(boolean enabled, String label, int count, float scale, String tag, long timestamp, float ratio, long duration);
    void onCallEnded();
    void onMuteToggled(boolean enabled);
    /**
     * The level is a plain int with no range fixed here.
     */
    void onQualityChanged(int level);
}
