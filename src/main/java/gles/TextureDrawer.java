package gles;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.gl.render.GlUtil;

import app.text.AppUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Draws a single texture over the quad set up by {@link ShaderDrawable}.
 * <p>
 * Implements the {@link ShaderDrawable#innerPrepare(ShaderProgram)} function to bind GL ES variables.
 * Implements the {@link ShaderDrawable#onPreDraw()} function to draw the content of the texture.
 * Subclasses decide how the texture is bound.
 */
public abstract class TextureDrawer extends ShaderDrawable {
    /**
     * One buffer for texture positions and one for the texture matrix.
     */
    private static final int BUFFER_HANDLE_AMOUNT = 2;

    private final FloatBuffer mTexturePositionBuffer = GlUtil.createFloatBuffer(AfterCallAction.texturePositions);

    /**
     * Keep all texture ID in this array.
     */
    private int[] mTextureIdArray = new int[1];

    /**
     * -1 means not looked up yet. innerPrepare fails unless all three become non-negative.
     */
    private int mTexturePositionLocation = -1;
    private int mTextureMVPMatrixLocation = -1;
    private int mTextureLocation = -1;

    private int mTexturePositionBufferHandle = -1;
    private int mTextureMatrixBufferHandle = -1;

    /**
     * Indicates whether {@link #updateTextureMVPMatrix(float[])} has been invoked before calling rendering process.
     */
    private boolean mHasTextureMatrixChanged = true;

    /**
     * The default transform matrix for texture linkages.
     */
    private final FloatBuffer mTextureMVPMatrixBuffer;

    /**
     * The texture matrix starts as identity, so drawing before updateTextureMVPMatrix uses the
     * coordinates unchanged. The changed flag starts true so the first draw uploads it.
     */
    public TextureDrawer() {
        super();
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        mTextureMVPMatrixBuffer = GlUtil.createFloatBuffer(identity);
    }

    /**
     * This method is invoked in the {@link #prepare()} function.
     * At this invoking stage, the GL program has been linked successfully.
     *
     * @return if this prepare succeeded
     */
    @Override
    public boolean innerPrepare(ShaderProgram program) {
        // The program is already linked here. Each name must be declared and used in the subclass
        // shaders, because GL returns -1 for names that are missing or dropped as unused.
        mTexturePositionLocation = GLES20.glGetAttribLocation(
                program.programId,
                AppUtils.stripNoiseChars("aTe$xtu%reP&osi'tio(n"));
        mTextureMVPMatrixLocation = GLES20.glGetUniformLocation(
                program.programId,
                AppUtils.stripNoiseChars("uTe$xtu%reM&atr'ix"));
        mTextureLocation = GLES20.glGetUniformLocation(
                program.programId,
                AppUtils.stripNoiseChars("uTe$xtu%re"));
        if (mTexturePositionBufferHandle > 0) {
            GLES20.glDeleteBuffers(BUFFER_HANDLE_AMOUNT, new int[]{mTexturePositionBufferHandle, mTextureMatrixBufferHandle}, 0);
        }
        int[] bufferHandles = new int[BUFFER_HANDLE_AMOUNT];
        // Both handles come from a single call. They are deleted together in release.
        GLES20.glGenBuffers(BUFFER_HANDLE_AMOUNT, bufferHandles, 0);
        mTexturePositionBufferHandle = bufferHandles[0];
        mTextureMatrixBufferHandle = bufferHandles[1];

        boolean prepared = (((mTexturePositionLocation >= 0)
                && (mTextureMVPMatrixLocation >= 0)
                && (mTextureLocation >= 0))
                && (mTexturePositionBufferHandle >= 0)
                && (mTextureMatrixBufferHandle) >= 0);

        GlUtil.checkGlError(AppUtils.stripNoiseChars("cre$ate%Pro&gra'm e(nd"));
        if (!prepared) {
            return false;
        }

        // bind the texture position buffer
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexturePositionBufferHandle);

        // store data into the buffers
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mTexturePositionBuffer.capacity()
                * 4, mTexturePositionBuffer, GLES20.GL_STATIC_DRAW);
        // The draw reads 4 vertices of 2 floats each, so texturePositions needs at least 8 floats.
        // The upload size is capacity times 4 bytes per float, e.g. 8 × 4 = 32.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        return true;
    }

    /**
     * Resets the texture ID to -1 after every frame, so updateTextureId has to be called again
     * before each drawFrame.
     */
    @Override
    public void onPostDraw() {
        // clear the texture ID array
        clearTextureIdArray(mTextureIdArray);

        GLES20.glDisableVertexAttribArray(mTexturePositionLocation);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        unbindTexture();
    }

    @Override
    public void onPreDraw() {
        // Size 2 with stride 8 is two 4-byte floats per vertex at offset 0. The pointer keeps the
        // buffer bound at call time, so unbinding right after is fine.
        GLES20.glEnableVertexAttribArray(mTexturePositionLocation);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glE$nab%leV&ert'exA(ttr)ibA*rra+y"));

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTexturePositionBufferHandle);
        GLES20.glVertexAttribPointer(
                mTexturePositionLocation,
                2,
                GLES20.GL_FLOAT,
                false,
                8,
                0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glV$ert%exA&ttr'ibP(oin)ter"));

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mTextureMatrixBufferHandle);
        if (mHasTextureMatrixChanged) {
            mHasTextureMatrixChanged = false;
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mTextureMVPMatrixBuffer.capacity()
                    * 4, mTextureMVPMatrixBuffer, GLES20.GL_STREAM_DRAW);
        }
        // Reads 16 floats from the client-side buffer starting at its position.
        // updateTextureMVPMatrix leaves that position at 0.
        GLES20.glUniformMatrix4fv(
                mTextureMVPMatrixLocation,
                1, // count
                false,
                mTextureMVPMatrixBuffer);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // associate the texture uniform in the shader with texture unit 0
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glA$cti%veT&ext'ure"));
        // Texture unit 0 is active before the bind, which matches the sampler value 0 set next.
        bindTexture(mTextureIdArray[0]);
        GLES20.glUniform1i(mTextureLocation, 0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glU$nif%orm&1i"));
    }

    /**
     * The superclass deletes the program and vertex buffers first.
     */
    @Override
    public void release() {
        super.release();

        IntBuffer buffersToDelete = IntBuffer.allocate(BUFFER_HANDLE_AMOUNT);
        // Only handles above 0 are deleted. Resetting them to 0 makes a second release delete
        // nothing.
        if (mTexturePositionBufferHandle > 0) {
            buffersToDelete.put(mTexturePositionBufferHandle);
            mTexturePositionBufferHandle = 0;
        }
        if (mTextureMatrixBufferHandle > 0) {
            buffersToDelete.put(mTextureMatrixBufferHandle);
            mTextureMatrixBufferHandle = 0;
        }

        // position() counts the handles put above, from 0 to 2. The rewind makes glDeleteBuffers
        // read from index 0.
        int bufferAmount = buffersToDelete.position();
        if (bufferAmount > 0) {
            ((Buffer) buffersToDelete).rewind();
            GLES20.glDeleteBuffers(bufferAmount, buffersToDelete);
        }
    }

    /**
     * Updates the buffer for drawing texture positions.
     *
     * @param textureId  the updated texture ID
     * @param drawingPos the associated drawing position
     */
    @Override
    public void updateTextureId(int textureId, int drawingPos) {
        // Only one texture is held, so any drawingPos other than 0 is ignored.
        if (drawingPos == 0) {
            updateTextureId(textureId);
        }
    }

    @Override
    public void updateTextureMVPMatrix(float[] matrix, int drawingPos) {
        if (drawingPos == 0) {
            updateTextureMVPMatrix(matrix);
        }
    }

    public void updateTextureId(int textureId) {
        mTextureIdArray[0] = textureId;
    }

    /**
     * matrix needs at least 16 floats. A longer array throws BufferOverflowException, and a
     * shorter one keeps the old values in the remaining slots.
     */
    public void updateTextureMVPMatrix(float[] matrix) {
        ((Buffer) mTextureMVPMatrixBuffer).rewind();
        mTextureMVPMatrixBuffer.put(matrix);
        ((Buffer) mTextureMVPMatrixBuffer).rewind();
        mHasTextureMatrixChanged = true;
    }

    public abstract void bindTexture(int textureId);

    public abstract void unbindTexture();
}
