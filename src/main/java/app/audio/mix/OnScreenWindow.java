package app.audio.mix;

import app.egl.SharedEglContext;

/**
 * Stand-in for the native on-screen window stage (draws the video frames on the shared EGL
 * context) that the tree lacks: keeps the context and passes the frames through
 * (PassThroughProcessor).
 */
public class OnScreenWindow extends PassThroughProcessor {
    public final SharedEglContext eglContext;

    /** Built without a direction: an upstream stage, as AmplitudeModifier. */
    public OnScreenWindow(String name, SharedEglContext eglContext) {
        super(name, PortDirection.UP_STREAM);
        this.eglContext = eglContext;
    }
}
