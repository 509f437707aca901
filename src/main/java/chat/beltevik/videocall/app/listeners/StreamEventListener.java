/*
 * Declares callbacks a stream source can use to report statistics, quality, mute and volume
 * changes, seek and buffering progress, session details and errors to one listener. Every method
 * returns void, so data flows only from caller to implementer.
 */
package chat.beltevik.videocall.app.listeners;

public interface StreamEventListener {

    /**
     * streamId is an int here but a String in onBufferUpdate, so the two cannot share one
     * identifier value without conversion.
     */
    void updateStreamStats(double bitrate, double frameRate, long sentBytes, long receivedBytes, boolean audioActive, boolean videoActive, float lossRate, int streamId);

    void reportQuality(float score, boolean stable, double jitter, float lossRate, boolean audioActive, boolean videoActive, boolean relayed, double roundTrip);

    void setMuted(boolean muted);

    void onSeekComplete(boolean success, long position);

    void onBufferUpdate(double progress, float ratio, String streamId, float speed);

    void onSessionInfo(String sessionId, double duration, float volume, String host, String guest, float quality, long startTime, boolean active, double bitrate);

    void onVolumeChanged(int level, float volume, boolean muted);

    void onStreamError(double code, String message);
}
