package quavivio;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;

import app.gl.egl.EglCore;
import app.gl.egl.EglWindowSurface;

/**
 * The EGL side of a renderer: a context and a window surface on the given SurfaceTexture, made
 * current on the calling thread by init, shown by swapBuffers and destroyed by release.
 */
public final class TextureHolder {
	public EglCore eglCore;
	public EglWindowSurface windowSurface;

	public void init(final SurfaceTexture texture) {
		this.eglCore = new EglCore();
		this.windowSurface = new EglWindowSurface(this.eglCore, texture);
		this.windowSurface.makeCurrent();
	}

	public void swapBuffers() {
		if (this.eglCore != null && this.windowSurface != null) {
			EGL14.eglSwapBuffers(this.eglCore.display, this.windowSurface.surface);
		}
	}

	public void release() {
		if (this.eglCore != null) {
			if (this.windowSurface != null) {
				EGL14.eglMakeCurrent(this.eglCore.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
				EGL14.eglDestroySurface(this.eglCore.display, this.windowSurface.surface);
				this.windowSurface = null;
			}
			this.eglCore.release();
			this.eglCore = null;
		}
	}
}
