package chat.beltevik.videocall.screens.call.session;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallEventListener {
    void runSetupSequence(long start, double value, long end, int count, boolean enabled, double scale, float ratio);
    void onSignalLevelChanged(double level, int count);
    void onConnectionLost();
    void onCallQualityUpdate(String label, float ratio, long start, int count, long end, int code, long duration, boolean enabled, String detail);
    void onParticipantUpdated(boolean audioEnabled, boolean videoEnabled, String label, String detail, String extra, float ratio);
    void onAudioRouteChanged(boolean enabled, int route);
    void onBitrateChanged(long bitrate, float ratio, double value, double scale, String label);
}
