/*
 * Declares five void callbacks for session start, mute, camera switch, bitrate change and call
 * details. The activity in this document implements all five, and none of its implementations read
 * the values passed in.
 */
package chat.beltevik.videocall.ui;

public interface MediaStateListener {
    void onSessionStarted(long sessionId, String codecUsed,
                          float bitrateKbps, long startTimestamp,
                          String peerId, long participantLimit);
    void onMuteStateChanged(boolean isMuted, double micLevelDb, long timestampMs);
    void onCameraSwitched(double factor, String lensFacing,
                          boolean autoMode, double resolutionScale);
    void onBitrateAdjusted(int newKbps, double elapsedSec);
    void onCallDetailsUpdated(double bitrate, String resolution,
                              long cameraId, double audioSampleRate,
                              double audioBitrate, float latencyMs,
                              boolean isVerified, String displayName);
}
