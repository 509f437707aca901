package chat.beltevik.videocall.diagnostics8;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface CallEventListener {
    void onSessionUpdate(boolean flag, String name, int count, int index, String label, int code, double ratio, String tag, long stamp);
    void onMediaChanged(double level, float gain, int mode, float scale, float offset, int size, String label, boolean enabled);
    void onCallConnected();
    void onPeerJoined(long id, long stamp, double ratio);
    void onPeerLeft(boolean flag, int count, double a, double b, boolean flagB, String name, long stamp, int code);
    void onAudioChanged(int level, float gain, double ratio, int mode, boolean flag, boolean flagB, String name);
    void onRemoteStateChanged(long id, long stamp);
    void onBitrateChanged(float level, float gain, double ratio);
    void onNetworkChanged(String name, int count, double ratio, long stamp, float scale, boolean flag, boolean flagB, boolean flagC, boolean flagD);
    void onMuteChanged(long id, long stamp, float scale);
    void onMessage(String message);
    void onReconnecting();
    void onErrorCode(String name, int count, double ratio, boolean flag, String label);
    void onQualityChanged(long stamp, int count, int code, boolean flag, double ratio);
}
