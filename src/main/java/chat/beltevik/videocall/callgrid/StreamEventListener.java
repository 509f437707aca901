/*
 * Declares eight callbacks, two of which take no parameters; CallGridActivity implements all of
 * them next to the call and device listeners, and each implementation maps the event to a fixed
 * sequence of its helper methods.
 */
package chat.beltevik.videocall.callgrid;

public interface StreamEventListener {
    void onStreamStopped();

    void onAudioLevelChanged(boolean a, long b, long c, int d, boolean e, float f, double g, int h, boolean i);

    void onCameraSwitched(boolean a, long b, boolean c);

    void onBitrateChanged(int a, float b, boolean c, long d, float e, int f, String g);

    void onCallReconnecting();

    void onVideoSizeChanged(String a, float b, boolean c, double d, int e, boolean f, double g, int h, boolean i);

    void onMessageReceived(boolean a, String b, String c, long d, boolean e, float f, String g, double h, double i);

    void onParticipantAdded(long a, String b, long c, float d, int e, long f);
}
