/*
 * Groups call-level events: microphone state, ringing, audio route, camera switches, users joining
 * or leaving, network changes and call end. CallActivity implements it and answers each event by
 * running its own local helper methods.
 */
package chat.beltevik.videocall.app.ui;

public interface ActivityCallback {

    void onMicStateChanged(double level, long timestamp, double gain, String deviceId, String deviceName);

    void onCallRinging(double duration, long callId, float volume, double elapsed, int attempt);

    void onAudioRouteChanged(double level, int route, boolean speakerOn, int previousRoute, boolean headsetOn, int deviceCount, float volume, long timestamp);

    void onCallEnded();

    void onCameraSwitched(double zoom, String cameraId, float ratio, int facing, String label);

    void onUserLeft(String userId, int remaining);

    void onUserJoined(float quality, long joinTime, String userId);

    void onNetworkChanged(float quality, int type);

}
