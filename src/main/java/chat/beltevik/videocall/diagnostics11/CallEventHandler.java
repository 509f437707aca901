/*
 * Declares a callback contract of nine void methods, each taking its event's values as plain
 * parameters and returning nothing, so an implementer reacts to each event only by side effect;
 * onReset alone takes no arguments.
 */
package chat.beltevik.videocall.diagnostics11;

public interface CallEventHandler {
    void onReset();

    void onEnabledChanged(boolean skip1);

    void onVolumeSet(double clock1, float volume2, int frame3);

    void onNetworkEvent(double progress1, String event2, long input3, long output4, long reset5);

    void onLayoutMeasured(int trigger1, double limit2, float items3, float total4, float offset5, double value6);

    void onMessageReceived(String message1, boolean id2, double big3);

    void onPlaybackChanged(long state1, String error2, float rate3, double timing4, boolean items5, double list6, float ok7, boolean result8);

    void onSensorUpdate(float threshold1, String event2, int temp3, float interval4, int payload5, float growth6);

    void onTimerTick(long family1, float seek2, String filter3, long tag4, int index5);
}
