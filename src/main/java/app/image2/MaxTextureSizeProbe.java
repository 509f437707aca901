/*
 * Queries the GPU's maximum texture dimension. It initializes the default EGL display, picks a
 * config, builds a pbuffer surface and a context on it, and makes them current. It then reads
 * GL_MAX_TEXTURE_SIZE and releases everything. glGetIntegerv needs a current context on the
 * calling thread, which is why those objects are created first. A display with no matching config
 * yields 0.
 */
package app.image2;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

public final class MaxTextureSizeProbe {
    public static int maxTextureSize() {
        EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);

        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);

        int[] configAttribs = {};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one config, and numConfigs reports how many were found.
        EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0);

        if (numConfigs[0] == 0) return 0;

        EGLConfig eglConfig = configs[0];

        int[] surfaceAttribs = {};
        EGLSurface dummySurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, surfaceAttribs, 0);

        // Key-value pairs, terminated by EGL_NONE.
        int[] contextAttribs = {
                0x3098, 2,
                EGL14.EGL_NONE
        };
        EGLContext eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);

        EGL14.eglMakeCurrent(eglDisplay, dummySurface, dummySurface, eglContext);

        int[] maxTextureSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);

        // Unbinding first lets the surface and context be freed at once. eglTerminate then
        // releases the display connection.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(eglDisplay, dummySurface);
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);

        return maxTextureSize[0];
    }
}
