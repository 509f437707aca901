/*
 * Declares the callbacks a call screen receives: audio volume with session duration, bitrate,
 * per-stream statistics, and call connection and end.
 */
package chat.beltevik.videocall.callui;

public interface CallEventListener {
    void onVolumeChanged(double rms, long sessionDuration);
    void onBitrateChanged(double bitrate);
    void onStreamStatsUpdated(String streamId, float jitterMs, long packetsLost, 
                               boolean audioLevelPresent, float audioLevel, float rttMs);
    void onCallConnected();
    void onCallEnded();
}
