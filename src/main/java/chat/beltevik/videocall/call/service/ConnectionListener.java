/*
 * Declares four void callbacks for connection-level events: mute toggling, bitrate updates,
 * connect or reconnect events and volume adjustment. CallService implements all four and hands
 * nothing back to the caller.
 */
package chat.beltevik.videocall.call.service;

public interface ConnectionListener {


    void toggleMute(boolean isMuted, boolean notifyOthers, String muteSource);

    void updateBitrate(String profile, float bitrate, int frameRate, String resolution, String codec, String networkType, double latencyMs, boolean stabilityIncreased, double qualityScore);

    void handleConnectionEvent(boolean connected, double latencyMs, boolean isReconnecting);

    void adjustVolume(long callId, long inputLevel, float speakerFallback, double automaticGainControl, float systemVolume);
}
