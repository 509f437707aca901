/*
 * Holds an EGL surface together with the EglCore whose display and context it belongs to, and
 * binds the two on the calling thread; subclasses create the surface and set both fields.
 */
package app.gl.egl;

import app.text.AppUtils;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.util.Log;

public class EglSurfaceBase {
    public static final String TAG = AppUtils.stripNoiseChars("Egl$Sur%fac&eBa'se");
    public EglCore core;
    public EGLSurface surface;

    public final void makeCurrent() {
        EGLSurface eglSurface = this.surface;
        EglCore eglCore = this.core;
        // A core without a display is only logged here, and the bind is still attempted.
        if (eglCore.display == EGL14.EGL_NO_DISPLAY) {
            Log.d(EglCore.TAG, AppUtils.stripNoiseChars("NOT$E: %mak&eCu'rre(nt )w/o* di+spl,ay"));
        }
        // The same surface serves for both drawing and reading, and any failure to bind throws.
        if (!EGL14.eglMakeCurrent(eglCore.display, eglSurface, eglSurface, eglCore.context)) {
            throw new RuntimeException(AppUtils.stripNoiseChars("egl$Mak%eCu&rre'nt (fai)led"));
        }
    }
}
