/*
 * Declares seven callbacks that CallGridActivity implements together with the stream and device
 * listeners; its handlers run fixed sequences of the activity's helper methods with literal
 * arguments, not the values passed in.
 */
package chat.beltevik.videocall.callgrid;

public interface CallEventListener {
    void onCallStateChanged(boolean a, float b, boolean c, boolean d, long e);

    void onSessionUpdated(String a, String b, double c, double d, float e, String f);

    void onRemoteJoined(int a, int b, String c);

    void onPeerMuted(float a, float b, String c, boolean d, String e, float f, boolean g);

    void onFrameReceived(double a, long b, boolean c, float d, String e);

    void onQualityChanged(String a, int b, boolean c, int d);

    void onStreamReset(long a, long b, boolean c, long d, int e, double f, float g, int h, int i);
}
