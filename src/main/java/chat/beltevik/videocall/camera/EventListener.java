/*
 * Declares the callbacks a camera or call component fires for session start, media state, network
 * quality, remote stream changes, call events, received frames and position updates.
 */
package chat.beltevik.videocall.camera;

public interface EventListener {
    void onSessionStart(double duration, double bitrate, int codec);
    void onMediaStateChange(boolean audioOn, float sampleRate, long timestamp, float frameRate);
    void onNetworkQuality(double latency, float packetLoss, double jitter);
    void onRemoteStreamUpdate(float rotation, double zoom, float brightness, long frameCount, String resolution);
    void onCallEvent(String type, double value);

    void onFrameReceived(int width, String format, float fps);

    void onPositionUpdate(long id, double value, String tag, float mod, float intensity);
}
