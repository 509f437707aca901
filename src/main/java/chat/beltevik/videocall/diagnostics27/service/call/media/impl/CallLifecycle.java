package chat.beltevik.videocall.diagnostics27.service.call.media.impl;

/**
 * Callbacks that DiagnosticsService implements and receives.
 */
public interface CallLifecycle {
    void onCallEnded(long long1, boolean boolean1);
    void resetControls(long long1, int int1, int int2, String str1, float float1, double double1);
    void onSessionUpdate(float float1, String str1, String str2, float float2);
    void prepareSession();
    void runFullCheck(double double1, boolean boolean1, double double2, String str1, boolean boolean2, boolean boolean3, boolean boolean4, long long1);
    void reloadControls(boolean boolean1, int int1, double double1, boolean boolean2, long long1, float float1, boolean boolean3, float float2);
    void dumpState(long long1, int int1, boolean boolean1, int int2, long long2);
    void onMuteChanged(boolean boolean1, boolean boolean2, int int1, boolean boolean3);
    void onNetworkChanged(long long1, float float1, int int1, String str1, long l1, String str2);
    void adjustVolume(float float1);
    void pauseCall();
    void restoreSession(double double1, int int1, double double2, double double3, double double4);
    void runInitSequence(float float1, float float2, String str1);
    void applyConfig(int int1, boolean boolean1, int int2, String str1, double double1, int int3, long l1);
    void refreshDisplay();
    void releaseResources(long long1, String str1, String str2, double double1, double double2, double double3);
    void syncState(float float1, int int1, float float2, double double1);
    void onDeviceChanged(int int1, long long1, int int2, boolean boolean1, long long2, long long3, float float1, boolean boolean2);
}
