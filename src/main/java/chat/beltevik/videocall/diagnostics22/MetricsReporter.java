package chat.beltevik.videocall.diagnostics22;

/**
 * Callbacks that DiagnosticsActivity implements and receives.
 */
public interface MetricsReporter {
    void runInitialSequence(float f, float f2, int n, String string, double d, String string2, int n2);
    void handleStatusUpdate(String string, long l, String string2);
    void configureLayoutState(boolean bl, int n);
    void handleTimedEvent(long l, String string, float f, int n);
    void runDiagnostics(boolean bl, double d, int n);
    void runTimedSequence(double d, float f, int n, long l, double d2, float f2);
    void runShortSequence(double d, int n, double d2, int n2, int n3, long l, String string);
    void logWithFlags(float f, float f2, boolean bl, boolean bl2, long l, int n, boolean bl3);
    void runFloatSequence(float f);
    void logStringEvent(String string, double d, boolean bl, boolean bl2, String string2, double d2, int n, String string3);
    void runBooleanSequence(boolean bl, double d, boolean bl2, long l);
    void runLongSequence(long l, int n, long l2, int n2, float f);
    void runIntSequence(double d, int n, String string, int n2, boolean bl, boolean bl2, int n3);
    void onRemoteJoined(boolean param, String param1, long param2);
    void onCallMuted(int param, float param1);
    void onCallEnded(long param, boolean param1, long param2, boolean param3, double param4, float param5, boolean param6);
    void onParticipantLeft(long param, int param1, double param2);
    void onCallReset();
    void onCallStarted(long param);
    void onVolumeChanged(double param, double param1, double param2);
    void onCallQualityChanged();
    void onFrameReceived(long param, int param1, long param2, String param3, float param4, long param5);
    void onAudioRouteChanged(long param, int param1, long param2, float param3, String param4, float param5);
    void onNetworkChanged(long param, double param1, float param2, String param3, double param4, String param5, int param6, boolean param7, long param8);
    void onMuteToggled();
    void onLayoutChanged(int param1);
}
