/*
 * Declares three session operations, each taking its settings as plain arguments; SessionService
 * implements all three.
 */
package chat.beltevik.videocall.playback.session.control;

public interface SessionControl {
    void startSession(boolean flag, float scale, String label, int level);

    void configureSession(double ratio, boolean flag, int level, boolean active, String label);

    void releaseDecoder(boolean flag, double ratio, int level);

}
