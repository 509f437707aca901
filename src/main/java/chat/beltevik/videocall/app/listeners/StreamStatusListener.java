/*
 * Defines notifications about a call's streams and connection: measured latency, connection state
 * changes, added tracks, peer counts, stream start, rendered frames, received messages and mute
 * toggles. Every method returns void.
 */
package chat.beltevik.videocall.app.listeners;

public interface StreamStatusListener {

    void onLatencyMeasured(long latency);

    void onConnectionState(float quality, int state, long timestamp, String peerId, boolean connected, long duration, String reason);

    void onTrackAdded(float volume, String trackId, double bitrate, float ratio, boolean enabled, long timestamp);

    void onPeerUpdate(int peerCount, double quality);

    void onStreamStarted(String streamId, int width, float frameRate, double bitrate);

    void onFrameRendered(String trackId, float scale, int width, float frameRate, double timestamp, int height);

    void onMessageReceived(long messageId, long timestamp, String text, int type);

    void onMuteToggled(double level, boolean muted);
}
