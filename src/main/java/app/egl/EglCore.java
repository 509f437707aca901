/*
 * Holds the EGL display, context, config and client version, which other classes fill in and read
 * directly. It wraps the EGL14 calls for choosing a config, unbinding, error checking and
 * teardown. terminate resets the handles to their EGL "no" values, so finalize skips a core that
 * was already terminated.
 */
package app.egl;

import app.format.StringFormatter;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.util.Log;

import app.text.AppUtils;

import pay.api.PayMarker;

/**
 * Core EGL state (display, context, config).
 */
public final class EglCore implements PayMarker {

    /**
     * Set to 3 or 2 during setup, then replaced by the version the driver reports.
     */
    public int glVersion;
    public EGLDisplay display;
    public EGLContext context;
    public EGLConfig config;

    @Override
    public final void finalize() throws Throwable {
        try {
            if (display != EGL14.EGL_NO_DISPLAY) {
                Log.w(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("WAR$NIN%G: &Egl'Cor(e w)as *not+ ex,pli-cit.ly /rel0eas1ed 2-- 3sta4te 5may6 be7 le8ake9d"));
                terminate();
            }
        } finally {
            super.finalize();
        }
    }

    /**
     * Destroys the EglCore.
     */
    public final void terminate() {
        // Unbinds before destroying the context, then releases the calling thread's EGL state and
        // terminates the display. A second call finds EGL_NO_DISPLAY and only resets the fields.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(display);
        }

        display = EGL14.EGL_NO_DISPLAY;
        context = EGL14.EGL_NO_CONTEXT;
        config = null;
    }

    /**
     * Checks for EGL errors.
     */
    public static void checkError(String msg) {
        int error;
        // Example: an error code of 12291 is appended in hex as 3003, after the message and a
        // fixed suffix.
        if ((error = EGL14.eglGetError()) != EGL14.EGL_SUCCESS) {
            throw new RuntimeException(StringFormatter.newBuilder(msg)
                    .append(AppUtils.stripNoiseChars(": E$GL %err&or:' 0x"))
                    .append(Integer.toHexString(error)).toString());
        }
    }

    /**
     * Makes no context current.
     */
    public final void makeNoCurrent() {
        // Unbinds whatever surfaces and context are current on the calling thread. A failed unbind
        // throws instead of being ignored.
        if (!EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)) {
            throw new RuntimeException(AppUtils.stripNoiseChars("egl$Mak%eCu&rre'nt (fai)led"));
        }
    }

    /**
     * Selects the EGLConfig, depending on OpenGL version.
     */
    public final EGLConfig chooseConfig(int glVersion) {
        int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
        // Version 2 asks only for the ES2 bit; version 3 asks for the ES2 and ES3 bits together.
        if (glVersion >= 3) {
            renderableType |= EGLExt.EGL_OPENGL_ES3_BIT_KHR;
        }

        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, renderableType,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };

        // Only one matching config is requested. If the call succeeds with no match, the slot
        // stays null, which callers treat as no config.
        EGLConfig[] configList = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(display, attributes, 0, configList, 0, configList.length,
                numConfigs, 0)) {
            Log.w(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("una$ble% to& fi'nd (RGB)888*8 /+ ") + glVersion + AppUtils.stripNoiseChars(" EG$LCo%nfi&g"));
            return null;
        }
        return configList[0];
    }
}
