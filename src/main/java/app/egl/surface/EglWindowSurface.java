package app.egl.surface;

import app.egl.EglCore;

/**
 * Variant of {@link EglSurfaceBase} for a "Window" surface.
 */
public final class EglWindowSurface extends EglSurfaceBase {

    /**
     * Starts as EGL_NO_SURFACE; EglRenderTarget.createSurface attaches it to the native surface.
     */
    public EglWindowSurface(EglCore cfg) {
        super(cfg);
    }
}
