/*
 * Defines the six callback methods that VideoCallActivity implements. Each takes a fixed list of
 * strings and primitives and returns nothing, so an implementer can react only through side
 * effects.
 */
package chat.beltevik.videocall.feature.call.ui.screen;

public interface CallEventListener {
    void onCallConnected(String id, String roomName, long duration, long startTime);
    void onQualityChanged(boolean connected, int prev, int current, float score);
    void onStatsUpdated(float value, int id, String key, String label, boolean enabled, boolean visible, long timestamp, double ratio, float scale);
    void onParticipantJoined(long id, float err, double ratio, String name, int count);
    void onMuteChanged(long timestamp, int millis, float err, boolean audioMuted, boolean videoMuted, String userId);
    void onCallEnded(long id, String name, double err);
}
