/*
 * Holds shared camera size constants; here there is one, a 1920 by 1080 size.
 */
package app.camera;

public final class CameraConstants {
    public static final SmartSize FULL_HD = new SmartSize(1920, 1080);
}
