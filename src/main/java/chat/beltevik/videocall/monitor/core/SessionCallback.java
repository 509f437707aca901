package chat.beltevik.videocall.monitor.core;

/**
 * Callbacks that MonitorService implements and receives.
 */
public interface SessionCallback {
    void onQualityChange(float a, long b, float c, String d, long e, boolean f);
    void onBufferUpdate(float a, int b, double c, long d, String e);
    void onMediaEvent(boolean a, long b, boolean c, double d, long e, String f);
    void onCompletion(long a, long b, long c, double d, double e, long f);
}
