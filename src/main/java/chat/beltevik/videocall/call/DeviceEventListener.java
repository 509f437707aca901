/*
 * Declares callbacks for device state, bitrate, room joins, new participants, ready streams and
 * audio-route changes. DiagnosticsActivity implements it together with the session and media
 * listener interfaces.
 */
package chat.beltevik.videocall.call;

public interface DeviceEventListener {
    void onDeviceStateChanged(double battery, long timestamp, int deviceId, boolean connected, String name, int state, long uptime, int errorCode);

    void onBitrateChanged(boolean adaptive, float bitrate, int level);

    void onRoomJoined(double joinTime, float quality);

    /**
     * The nine values are positional, and several share a type (int, float, long), so callers and
     * implementers must keep this exact order.
     */
    void onParticipantAdded(int participantId, int role, String name, double joinTime, int index, float volume, float quality, long timestamp, long sessionId);

    void onStreamReady(long streamId, float quality, String codec, long timestamp, int width, int height, String label);

    void onAudioRouteChanged(double volume, boolean speaker, boolean headset, String route, String device, long timestamp, double latency);
}
