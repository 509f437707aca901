/*
 * Declares the call-event callbacks that CallScreenActivity implements: connection, remote join
 * and leave, media state, network quality and bitrate, the last five carrying the values that
 * describe each change.
 */
package chat.beltevik.videocall.diagnostics16.ui.call.screen;

/**
 * Interface for receiving call event callbacks.
 */
public interface CallEventListener {
    void onCallConnected();
    void onRemoteJoined(long joinTime, boolean isConnected);
    void onPeerLeft(long leaveTime, double sessionDuration, int leaveReason);
    void onMediaStateChanged(double muteState, boolean audioEnabled, float videoState, boolean isOnHold, String quality, double bandwidth);
    void onNetworkQualityChanged(double quality, double latency, boolean isGood);
    void onBitrateChanged(double bitrate, int frameRate, double resolution, float packetLoss);
}
