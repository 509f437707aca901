package app.media.gl;

import android.opengl.Matrix;

import app.codec.api.EventSink;
import app.settings3.CameraPosition;
import app.text.AppUtils;
import textures.TextureType;
import pay.api.PayMarker;

/**
 * State describing how to treat a texture and the matrix to use.
 */
public final class TransformState implements EventSink, PayMarker {

    /**
     * Column-major 4x4 matrix for android.opengl.Matrix, set to identity by the constructor.
     */
    public final float[] matrix = new float[16];
    public int textureId = -1;  // texture not set
    public int flipMode;
    public int rotation;
    public CameraPosition surfaceTexture;

    public TransformState(TextureType codec) {
        Matrix.setIdentityM(matrix, 0);
    }

    /**
     * @return The OpenGL Texture ID
     */
    final public int getTextureId() {
        return textureId;
    }

    @SuppressWarnings("ManualArrayCopy")
    @Override
    public final void onEvent(MediaFormatState that) {

        // Runtime check for type
        if (!((Object) that instanceof TransformState)) {
            throw new RuntimeException(AppUtils.decode("cop$yFr%om &err'or"));
        }

        // Cast through Object, since the declared parameter type is MediaFormatState.
        TransformState other = (TransformState) (Object) that;

        // copy values
        this.textureId = other.getTextureId();
        this.flipMode = other.flipMode;
        this.rotation = other.rotation;

        // Size of a 4x4 Matrix in a one dimensional array
        System.arraycopy(other.matrix, 0, matrix, 0, matrix.length);
        // The CameraPosition reference is shared with other.
        this.surfaceTexture = other.getSurfaceTexture();
    }

    public final CameraPosition getSurfaceTexture() {
        return surfaceTexture;
    }
}
