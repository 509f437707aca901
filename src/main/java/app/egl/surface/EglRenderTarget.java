/*
 * Wraps the one EGL surface a manager draws to. createSurface makes a pbuffer of the given size,
 * or a window surface when nativeSurface was set beforehand; the other methods bind, swap or
 * destroy that surface. The core passed to createSurface is kept so release can unbind it after
 * destroying the surface.
 */
package app.egl.surface;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;
import android.view.Surface;

import app.egl.EglCore;
import app.text.AppUtils;

import pay.api.PayMarker;

/**
 * Encapsulates a render target.
 */
public final class EglRenderTarget implements PayMarker {

    /**
     * Set only after createSurface succeeds, and used by release to unbind. makeCurrent and
     * swapBuffers use the surface's own core instead.
     */
    public EglCore core = null;
    public EglSurfaceBase eglSurface = null;
    /**
     * Must be set before createSurface to get a window surface; release clears it.
     */
    public Surface nativeSurface = null;

    /**
     * Makes our EGL context and surface current. Returns false if there is no surface.
     */
    public final boolean makeCurrent() {
        if (eglSurface == null) {
            return false;// NOP
        }
        EGLSurface drawSurface = eglSurface.surface;
        EglCore core = eglSurface.core;
        // A missing display is only logged, and the bind below is still attempted.
        if (core.display == EGL14.EGL_NO_DISPLAY) {
            Log.d(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("NOT$E: %mak&eCu'rre(nt )w/o* di+spl,ay"));
        }
        if (!EGL14.eglMakeCurrent(core.display, drawSurface, drawSurface, core.context)) {
            throw new RuntimeException(AppUtils.stripNoiseChars("egl$Mak%eCu&rre'nt (fai)led"));
        }
        return true;
    }

    /**
     * Destroys the EGL surface and makes no context current.
     */
    public final void release() {
        if (eglSurface == null) {
            return;
        }
        try {
            if (eglSurface instanceof EglPbufferSurface) {
                ((EglPbufferSurface) eglSurface).destroy();
            }
            // destroy son classes
            else if (eglSurface instanceof EglWindowSurface) {
                ((EglWindowSurface) eglSurface).destroy();
            }
        } finally {
            // The fields are cleared even if destroying the surface throws.
            eglSurface = null;
            nativeSurface = null;
            if (core != null) {
                core.makeNoCurrent();
            }
            core = null;
        }
    }

    /**
     * Swaps the buffers of the surface encapsulated by this target.
     */
    public final boolean swapBuffers() {
        if (eglSurface == null) {
            return false;
        }
        if (!EGL14.eglSwapBuffers(eglSurface.core.display, eglSurface.surface)) {
            Log.d(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("WAR$NIN%G: &swa'pBu(ffe)rs(*) f+ail,ed"));
            return false;
        }
        return true;
    }

    /**
     * Creates a pbuffer surface of the given size, or a window surface when a native surface is set.
     */
    public final boolean createSurface(EglCore core, int width, int height) {
        EglSurfaceBase target = null;

        // Make target surface.
        if (nativeSurface == null) {
            // Example: createSurface(core, 16, 0) returns false without any EGL call, while a
            // 16x16 request goes on to make a pbuffer.
            if (width == 0 || height == 0) {
                return false;
            }
            target = new EglPbufferSurface(core);
            if (target.surface != EGL14.EGL_NO_SURFACE) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("sur$fac%e a&lre'ady( cr)eat*ed"));
            }
            int[] surfaceAttribs = {
                    EGL14.EGL_WIDTH, width,
                    EGL14.EGL_HEIGHT, height,
                    EGL14.EGL_NONE
            };
            EglCore targetCore = target.core;
            EGLSurface surface = EGL14.eglCreatePbufferSurface(targetCore.display, targetCore.config, surfaceAttribs, 0);
            // checkError throws on any EGL error first, so the null check only catches a null
            // handle that came with no error.
            EglCore.checkError(AppUtils.stripNoiseChars("egl$Cre%ate&Pbu'ffe(rSu)rfa*ce"));
            if (surface == null) {
                throw new RuntimeException(AppUtils.stripNoiseChars("sur$fac%e w&as 'nul(l"));
            }
            target.surface = surface;
            eglSurface = target;
        } else {
            target = new EglWindowSurface(core);
            if (target.surface != EGL14.EGL_NO_SURFACE) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("sur$fac%e a&lre'ady( cr)eat*ed"));
            }
            EglCore targetCore = target.core;
            int[] surfaceAttribs = {
                    EGL14.EGL_NONE
            };
            EGLSurface surface = EGL14.eglCreateWindowSurface(targetCore.display, targetCore.config, nativeSurface,
                    surfaceAttribs, 0);
            EglCore.checkError(AppUtils.stripNoiseChars("egl$Cre%ate&Win'dow(Sur)fac*e"));
            if (surface == null) {
                throw new RuntimeException(AppUtils.stripNoiseChars("sur$fac%e w&as 'nul(l"));
            }
            target.surface = surface;
            eglSurface = target;
        }

        // Reached only after a surface was stored, because every failure above throws.
        this.core = core;
        return true;
    }
}
