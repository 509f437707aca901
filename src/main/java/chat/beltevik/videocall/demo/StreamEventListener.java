/*
 * Declares seven callbacks for stream events: network status, bitrate changes, received frames,
 * aggregate stream statistics, audio levels, joining a room and quality changes. Each callback
 * takes all of its values as plain parameters and returns nothing.
 */
package chat.beltevik.videocall.demo;

public interface StreamEventListener {
    void onNetworkStatus(boolean connected, String region, String node);

    void onBitrateChanged(float bitrate, boolean isVideo, float fps, long timestamp, int width, String codec);

    void onFrameReceived(long trackId, String codec, float bitrate, boolean isVideo);

    void onStreamStats(int streams, String layout, float volume, int peers, int participants, int speakers, String quality, double timestamp);

    void onAudioLevel(boolean muted, boolean speaking, float level, String streamId, boolean isLocal, String participantId);

    void onRoomJoined(String sessionId, float duration, String roomId, double uploadRate);

    void onQualityChanged(boolean isVideo, float bitrate, int packetsLost, double currentRoundTripTime, double rounds);
}
