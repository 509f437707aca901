/*
 * Creates an EGL window surface over a SurfaceTexture using the core's display and config, so the
 * core must be fully constructed first. create then binds that surface to the core's context on
 * the render thread.
 */
package app.gl.egl;

import app.text.AppUtils;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

public final class EglWindowSurface extends EglSurfaceBase {
    public EglWindowSurface(EglCore eglCore, SurfaceTexture surfaceTexture) {
        this.surface = EGL14.EGL_NO_SURFACE;
        this.core = eglCore;
        // With a SurfaceTexture parameter, this test fails only for null, which then reaches the
        // exception below with the text null appended.
        if (((Object) surfaceTexture instanceof Surface) || (surfaceTexture instanceof SurfaceTexture)) {
            EGLSurface windowSurface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, surfaceTexture, new int[]{12344}, 0);
            // The EGL error is checked before the null test, so a failed creation throws from
            // checkError with the EGL code.
            EglCore.checkError(AppUtils.stripNoiseChars("egl$Cre%ate&Win'dow(Sur)fac*e"));
            if (windowSurface == null) {
                throw new RuntimeException(AppUtils.stripNoiseChars("sur$fac%e w&as 'nul(l"));
            }
            this.surface = windowSurface;
            return;
        }
        throw new RuntimeException(AppUtils.stripNoiseChars("inv$ali%d s&urf'ace(: ") + surfaceTexture);
    }

    /** Readies the surface for drawing on the calling (render) thread: makes it current. */
    public void create() {
        makeCurrent();
    }
}
