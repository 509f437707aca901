/*
 * Stand-in for CameraX camera2's focus-metering control under its shrunk name (FocusMeteringControl,
 * whose state the merged camera steps read is package-private in the served camera-camera2): active,
 * whether the camera is active (no device here: it is not), and session, the camera control its
 * capture requests are submitted through.
 */
package app.dispatch2;

public class CoverDownloadListener {
    public final BannerFragment session;
    public boolean active;

    public CoverDownloadListener(BannerFragment session) {
        this.session = session;
    }
}
