/*
 * Sets up an EGL display and rendering context when constructed, trying an OpenGL ES 3 context
 * first and falling back to ES 2. The display, config and context are kept in public fields for
 * surfaces to use: EglSurfaceBase and EglWindowSurface read them to create and bind window
 * surfaces, so a core must exist before any surface built on it. release tears the EGL state down
 * and resets the fields, and finalize calls it as a backstop when it was skipped. checkError is
 * the shared helper that turns the thread's last EGL error into an exception.
 */
package app.gl.egl;

import app.format.StringFormatter;

import analytics.params.StringAppendUtils;

import app.text.AppUtils;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.util.Log;

public final class EglCore {
    public static final String TAG = AppUtils.stripNoiseChars("Egl$Cor%e");
    public EGLConfig config;
    public EGLContext context;
    public EGLDisplay display;

    public EglCore() {
        EGLDisplay display = EGL14.EGL_NO_DISPLAY;
        this.display = display;
        this.context = EGL14.EGL_NO_CONTEXT;
        if (display != EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(AppUtils.stripNoiseChars("EGL$ al%rea&dy 'set( up"));
        }
        EGLContext shareContext = EGL14.EGL_NO_CONTEXT;
        // Display 0 is EGL's default display; if none is available, construction stops here.
        EGLDisplay defaultDisplay = EGL14.eglGetDisplay(0);
        this.display = defaultDisplay;
        if (defaultDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException(AppUtils.stripNoiseChars("una$ble% to& ge't E(GL1)4 d*isp+lay"));
        }
        int[] version = new int[2];
        // On success EGL writes the major version to version[0] and the minor version to
        // version[1]; neither value is read afterwards.
        if (!EGL14.eglInitialize(defaultDisplay, version, 0, version, 1)) {
            this.display = null;
            throw new RuntimeException(AppUtils.stripNoiseChars("una$ble% to& in'iti(ali)ze *EGL+14"));
        }
        // Try an OpenGL ES 3 context first (12440 = EGL_CONTEXT_CLIENT_VERSION, 12288 = EGL_SUCCESS).
        EGLConfig config = chooseConfig(3);
        if (config != null) {
            // No share context is passed, so this context shares no GL objects with any other
            // context.
            EGLContext newContext = EGL14.eglCreateContext(this.display, config, shareContext, new int[]{12440, 3, 12344}, 0);
            // The error is polled directly rather than through checkError, so a failed ES 3
            // attempt leaves context as EGL_NO_CONTEXT and drops to the ES 2 path instead of
            // throwing.
            if (EGL14.eglGetError() == 12288) {
                this.config = config;
                this.context = newContext;
            }
        }
        // Fall back to OpenGL ES 2.
        if (this.context == EGL14.EGL_NO_CONTEXT) {
            EGLConfig fallbackConfig = chooseConfig(2);
            if (fallbackConfig == null) {
                throw new RuntimeException(AppUtils.stripNoiseChars("Una$ble% to& fi'nd (a s)uit*abl+e E,GLC-onf.ig"));
            }
            EGLContext fallbackContext = EGL14.eglCreateContext(this.display, fallbackConfig, shareContext, new int[]{12440, 2, 12344}, 0);
            // Unlike the ES 3 attempt, a failure here throws, so a device that cannot create even
            // an ES 2 context gets no core at all.
            checkError(AppUtils.stripNoiseChars("egl$Cre%ate&Con'tex(t"));
            this.config = fallbackConfig;
            this.context = fallbackContext;
        }
        int[] clientVersion = new int[1];
        // Reads back the client version actually granted, 3 or 2, and uses it only for the log
        // line.
        EGL14.eglQueryContext(this.display, this.context, 12440, clientVersion, 0);
        Log.d(TAG, AppUtils.stripNoiseChars("EGL$Con%tex&t c'rea(ted), c*lie+nt ,ver-sio.n ") + clientVersion[0]);
    }

    public static void checkError(String str) {
        // eglGetError reports the calling thread's most recent EGL error, so this must run on the
        // thread that made the failing call and right after it. For example, error 12291 produces
        // a message ending in 3003, the hex form of 12291.
        int error = EGL14.eglGetError();
        if (error != 12288) {
            throw new RuntimeException(StringFormatter.start(str).append(AppUtils.stripNoiseChars(": E$GL %err&or:' 0x")).append(Integer.toHexString(error)).toString());
        }
    }

    /**
     * Asks EGL for at most one config matching the attribute list. It returns that config, or null
     * when the call fails; the constructor treats null as that version being unavailable.
     */
    public final EGLConfig chooseConfig(int version) {
        // RGBA8888 with 16-bit depth and 8-bit stencil; version 3 also requests the ES3 renderable bit.
        int[] attribs = new int[17];
        attribs[0] = 12324;
        attribs[1] = 8;
        attribs[2] = 12323;
        attribs[3] = 8;
        attribs[4] = 12322;
        attribs[5] = 8;
        attribs[6] = 12321;
        attribs[7] = 8;
        attribs[8] = 12325;
        attribs[9] = 16;
        attribs[10] = 12326;
        attribs[11] = 8;
        attribs[12] = 12352;
        attribs[13] = version >= 3 ? 68 : 4;
        attribs[14] = 12344;
        attribs[15] = 0;
        attribs[16] = 12344;
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        if (!EGL14.eglChooseConfig(this.display, attribs, 0, configs, 0, 1, numConfigs, 0)) {
            Log.w(TAG, StringAppendUtils.appendIntAndToString("una$ble% to& fi'nd (RGB)888*8 /+ ", new StringBuilder(), version, " EG$LCo%nfi&g"));
            return null;
        }
        return configs[0];
    }

    public final void release() {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound from this thread before it is destroyed; then the thread's
            // EGL state is released and the display terminated.
            EGL14.eglMakeCurrent(this.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext(this.display, this.context);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(this.display);
        }
        // The fields are reset whether or not teardown ran, so a second release or a later
        // finalize does nothing more.
        this.display = EGL14.EGL_NO_DISPLAY;
        this.context = EGL14.EGL_NO_CONTEXT;
        this.config = null;
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        if (this.display != EGL14.EGL_NO_DISPLAY) {
            Log.w(TAG, AppUtils.stripNoiseChars("WAR$NIN%G: &Egl'Cor(e w)as *not+ ex,pli-cit.ly /rel0eas1ed 2-- 3sta4te 5may6 be7 le8ake9d"));
            release();
        }
    }
}
