package app.egl.surface;

import app.egl.EglCore;

/**
 * Variant of {@link EglSurfaceBase} for a "Pbuffer" surface.
 */
public final class EglPbufferSurface extends EglSurfaceBase {

    /**
     * Starts as EGL_NO_SURFACE; EglRenderTarget.createSurface fills in the pbuffer handle.
     */
    public EglPbufferSurface(EglCore cfg) {
        super(cfg);
    }
}
