/*
 * Declares five call-state callbacks, each taking only primitive, float, double or String values;
 * CallListenerService in this package implements all five.
 */
package chat.beltevik.videocall.diagnostics19.internal.call.service;

public interface CallStateListener {
    void onDataReceived(int count, String text, double value, double value2);

    void onFlagsUpdated(boolean flag, boolean flag2, boolean flag3);

    void onMessageReceived(boolean flag, String text, double value, String text2, int count, float ratio, float ratio2, String text3);

    void onStatusChanged(float ratio, boolean flag, boolean flag2, long time, double value);

    void onVolumeChanged(double value, boolean flag);
}
