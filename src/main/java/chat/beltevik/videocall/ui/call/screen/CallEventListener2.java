package chat.beltevik.videocall.ui.call.screen;

/**
 * Callbacks that CallActivity implements and receives.
 */
public interface CallEventListener2 {
    void onCallConnected(float g1, double g2, boolean g3, String g4, String g5, String g6, double g7, boolean g8, float g9);
    void onCallAccepted(long c0, double c1, String c2, int c3, float c4, String c5, String c6, int c7);
    void onCallReset();
    void onCallPaused(double t0, boolean t1, double t2);
    void onTrackStarted(String s0, String s1, float s2, String s3, int s4, double s5, float s6);
    void onTrackStopped(String s0, double s1, long s2, long s3);
    void onMediaReady(long m0, String m1, double m2, long m3, float m4, boolean m5, double m6);
    void onQualityChange(double q0, boolean q1, String q2, float q3, float q4, String q5);
    void onBitrateChange(double b0);
    void onSessionChange(String s0, int s1, double s2, float s3, boolean s4, long s5, boolean s6);
    void onParticipantJoined(long p0, float p1, String p2, boolean p3);
    void onParticipantLeft(boolean p0, String p1, String p2, int p3, boolean p4, float p5, long p6);
    void onNetworkChanged(double n0, double n1, double n2, long n3, float n4, String n5, boolean n6, float n7);
    void onAudioRouteChanged(long a0, float a1, long a2, boolean a3, long a4);
    void onVolumeChange(int v0, float v1, float v2, boolean v3);
    void onError(String e0, int e1, int e2, String e3);
    void onMetricsUpdate(boolean m0, float m1, int m2, long m3, double m4, double m5, double m6);
    void onTiming(int t0, int t1, int t2, long t3);
    void onStreamStats(int s0, double s1, String s2, float s3, String s4, String s5, float s6, double s7);
    void onLatencyReport(boolean l0, long l1, long l2, float l3, String l4, double l5, long l6);
    void onRoomJoined(String room, double r1, long r2, String r3, String r4, float r5);
    void onConnectionInfo(float c0, float c1, String c2, boolean c3, String c4, int c5);
    void onSessionEnd(long s0, double s1, String s2, int s3);
    void onRetry(int r0);
    void onPingResult(long p0);
    void onCameraToggled(String c0, float c1);
    void onScreenShare(long s0, boolean s1, String s2, double s3, float s4, double s5, String s6);
    void onMuteChanged(boolean m0, float m1, boolean m2);
    void onEchoDetected(String e0, int e1, double e2, float e3, boolean e4, double e5);
    void onFrameStats(int f0, int f1, boolean f2, float f3, float f4, long f5, long f6);
}
