package chat.beltevik.videocall.service4;

/**
 * Callbacks that VideoCallService implements and receives.
 */
public interface CallStateListener {
    void onCallInvite(double latitude, String name, double gain, String distance, float longitude, long phone, boolean address, boolean status, String bmp);
    void onConnected();
    void onSessionUpdate(int temperature, int distance, int accuracy, int duration, double airPressure, long longitude, int flag, int mode);
    void onPeerJoined(int nodeId);
    void onAudioRouteChanged(boolean airPressure, long temperature, float value, long code, boolean bearing);
    void onCallEnded();
    void onStreamQuality(int priority, float temperature, float distance, float status, int humidity, int value, String mode, int phone);
    void onCameraSwitched(long mGPS, float speed, float state);
}
