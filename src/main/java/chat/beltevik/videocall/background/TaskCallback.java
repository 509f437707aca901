/*
 * Declares three callbacks that BackgroundService implements: a session start, a status update
 * carrying stream format, size and URL values, and a stop.
 */
package chat.beltevik.videocall.background;

public interface TaskCallback {
    void onSessionStarted(double streamDuration, long userId, boolean hideMyAddress, boolean windowsDesktop, String contextToken);
    void onStatusUpdate(float timestamp, float deviceId, String format, int resolutionWidth, int resolutionHeight,
                        String postUrl, String sessionUrl, long messageId, float processingUnitId);
    void onStopped();
}
