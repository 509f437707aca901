package app.gl.texture;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.view.Surface;

import textures.TextureType;

/**
 * The texture a decoder renders into through a Surface: its kind (target), the texture name, and
 * the SurfaceTexture and Surface built on it. The owner creates the texture and surfaces on its GL
 * thread; release frees them there.
 */
public final class ExternalTextureTarget {
    /** The kind of texture to create; a decoder's output surface needs an external (OES) one. */
    public TextureType target = TextureType.EXTERNAL;
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    /** Frees the surface, the SurfaceTexture and the texture; call with the GL context current. */
    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
            textureId = 0;
        }
    }
}
