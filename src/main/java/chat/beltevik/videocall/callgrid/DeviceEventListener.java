/*
 * Declares six callbacks that CallGridActivity implements; as with the other two listeners, each
 * implementation runs a fixed chain of helper calls whose arguments are literals rather than the
 * callback's values.
 */
package chat.beltevik.videocall.callgrid;

public interface DeviceEventListener {
    void onDeviceStateChanged(double a, boolean b, float c, int d, float e);

    void onRecordingStarted(float a, int b, String c, String d);

    void onNetworkChanged(float a, String b, int c, int d, float e, String f, double g, boolean h);

    void onVolumeChanged(boolean a, int b, int c, boolean d, float e, long f, double g, float h, int i);

    void onCallInvited(float a, String b, String c, long d, String e);

    void onDeviceChanged(float a, long b, long c, int d, long e, long f);
}
