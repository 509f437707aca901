/*
 * Callback contract for call session starts and connection changes; ControlService implements both
 * methods.
 */
package chat.beltevik.videocall.control;

public interface CallEventListener {

    void onSessionStart(long timestamp, double ratio, String label, String detail, double scale, int count);
    void onConnectionChanged(float ratio, int code, float scale, String label, float offset, String detail, boolean enabled, int count);
}
