package chat.beltevik.videocall.core.media.service;

/**
 * Callbacks that MediaHelperService implements and receives.
 */
public interface SessionEventListener {
    void onSessionUpdated(boolean active, long sessionId, int participants, long updatedAt, double load, String state, float volume, long expiresAt);
    void onDeviceDisconnected(boolean expected, float signal, String deviceId, String reason);
}
