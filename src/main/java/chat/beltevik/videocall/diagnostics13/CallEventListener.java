/*
 * Declares six callbacks with no return values: a two-flag state change, ready and stop signals, a
 * mute flag setter, and two multi-value updates.
 */
package chat.beltevik.videocall.diagnostics13;

public interface CallEventListener {
    void onStateChanged(boolean p0, boolean p1);
    void onReady();
    void onStop();
    void setMuted(boolean p0);
    void onMediaUpdate(int p0, long p1, float p2, double p3, double p4, long p5, boolean p6, int p7);
    void onVolumeChanged(boolean p0, float p1, double p2, boolean p3, float p4);
}
