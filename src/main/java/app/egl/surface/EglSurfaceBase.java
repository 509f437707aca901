/*
 * Pairs an EGLSurface handle with the core that created it. The handle starts as EGL_NO_SURFACE,
 * and destroy returns it there only when EGL reports success.
 */
package app.egl.surface;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

import app.egl.EglCore;
import app.text.AppUtils;

import pay.api.PayMarker;

/**
 * Base class for core EGL surface manager.
 */
public class EglSurfaceBase implements PayMarker {

    public final EglCore core;
    public EGLSurface surface;

    public EglSurfaceBase(EglCore core) {
        surface = EGL14.EGL_NO_SURFACE;
        this.core = core;
    }

    public final void destroy() {
        if (!EGL14.eglDestroySurface(core.display, surface)) {
            throw new RuntimeException(AppUtils.stripNoiseChars("rel$eas%eSu&rfa'ce (err)or "));
        }
        surface = EGL14.EGL_NO_SURFACE;
    }
}
