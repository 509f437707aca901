package chat.beltevik.videocall.monitor.core;

/**
 * Callbacks that MonitorService implements and receives.
 */
public interface SensorCallback {
    void onSensorUpdate(float a, boolean b, long c);
    void onStateChange(long a, String b, int c, float d, int e, long f, float g);
    void onAudioEvent(boolean a, int b, String c, long d, String e);
    void onLayoutChanged(double a,int b,float c,float d,String e,float f,long g);
}
