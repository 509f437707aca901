package gles;

import android.opengl.GLES20;
import android.opengl.Matrix;

import app.gl.render.GlUtil;

import app.text.AppUtils;

import pay.api.PayMarker;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.Arrays;

/**
 * Handles the GLES program handler and the drawing passes.
 * <p>
 * Subclasses provide the shader sources used by {@link #prepare()}.
 * Subclasses could implement specific drawing controls including variable bindings in {@link #onPreDraw()} and
 * clearing ups in {@link #onPostDraw()}, so that the generated program handler could be executed
 * with different render types.
 */
public abstract class ShaderDrawable implements PayMarker {
    /**
     * One buffer for vertex positions and one for the vertex matrix.
     */
    private static final int BUFFER_HANDLE_AMOUNT = 2;

    /**
     * The handler which holds the current OpenGL ES program ID used in {@link #drawFrame()}.
     * <p>
     * The program is created in {@link #prepare()} and then used in all drawing processes.
     */
    private final ShaderProgram mShaderProgram;

    /**
     * drawFrame draws 4 vertices of 2 floats, so vertexPositions needs at least 8 floats.
     */
    private final FloatBuffer mVertexPositionBuffer = GlUtil.createFloatBuffer(AfterCallAction.vertexPositions);

    /**
     * -1 until prepare looks them up. prepare fails if either stays negative.
     */
    private int mPositionLocation = -1;
    private int mMvpMatrixLocation = -1;

    private int mVertexPositionBufferHandle = -1;
    private int mVertexMatrixBufferHandle = -1;

    /**
     * Indicates whether {@link #updateVertexMVPMatrix(float[])} has been invoked before calling rendering process.
     */
    private boolean mHasVertexMatrixChanged = true;

    /**
     * The default transform matrix for vertex linkages.
     */
    private final FloatBuffer mVertexMVPMatrixBuffer;

    /**
     * The vertex matrix starts as identity and the changed flag starts true, so the first frame
     * uploads it.
     */
    public ShaderDrawable() {
        mShaderProgram = new ShaderProgram();
        float[] identity = new float[16];
        Matrix.setIdentityM(identity, 0);
        mVertexMVPMatrixBuffer = GlUtil.createFloatBuffer(identity);
    }

    /**
     * Get the fragment shader.
     *
     * @return the fragment shader
     */
    public abstract String getFragmentShader();

    /**
     * Get the vertex shader.
     *
     * @return the vertex shader
     */
    public abstract String getVertexShader();

    /**
     * This method is invoked in the {@link #prepare()} function.
     * At this invoking stage, the GL program has been linked successfully.
     *
     * @return if this prepare succeeded
     */
    public abstract boolean innerPrepare(ShaderProgram program);

    /**
     * This method will be called right after all drawing processes has been invoked.
     * <p>
     * Subclasses should call {@link #clearTextureIdArray(int[])} to reset the texture ID array,
     * and do some cleaning ups here if needed.
     */
    public abstract void onPostDraw();

    /**
     * This method will be called before the vertices are drawn, after the program is in use.
     * <p>
     * Subclasses bind drawing specific variables in this method.
     */
    public abstract void onPreDraw();

    /**
     * Clear the texture ID array by filling it with -1.
     */
    public void clearTextureIdArray(int[] textureIdArray) {
        // -1 marks a slot with no texture assigned.
        Arrays.fill(textureIdArray, -1);
    }

    /**
     * Must run after the program is in use, because the uniform set here applies to the current
     * program.
     */
    private void bindVertex() {
        GLES20.glEnableVertexAttribArray(mPositionLocation);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glE$nab%leV&ert'exA(ttr)ibA*rra+y"));
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexPositionBufferHandle);
        // Size 2 with stride 8 is two 4-byte floats per vertex, read from offset 0 of the bound
        // buffer.
        GLES20.glVertexAttribPointer(
                mPositionLocation,
                2,
                GLES20.GL_FLOAT,
                false,
                8,
                0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glV$ert%exA&ttr'ibP(oin)ter"));

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexMatrixBufferHandle);
        // The rewind makes glBufferData read from index 0, since it starts at the buffer's
        // position.
        if (mHasVertexMatrixChanged) {
            mHasVertexMatrixChanged = false;
            ((Buffer) mVertexMVPMatrixBuffer).rewind();
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mVertexMVPMatrixBuffer.capacity()
                    * 4, mVertexMVPMatrixBuffer, GLES20.GL_STREAM_DRAW);
        }
        GLES20.glUniformMatrix4fv(
                mMvpMatrixLocation,
                1, // count
                false, // transpose
                mVertexMVPMatrixBuffer);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glU$nif%orm&Mat'rix(4fv"));
    }

    /**
     * Only handles above 0 are deleted. Resetting them to 0 makes repeated calls harmless.
     */
    private void deleteBuffers() {
        // delete all handles with one call
        IntBuffer buffersToDelete = IntBuffer.allocate(BUFFER_HANDLE_AMOUNT);
        if (mVertexPositionBufferHandle > 0) {
            buffersToDelete.put(mVertexPositionBufferHandle);
            mVertexPositionBufferHandle = 0;
        }
        if (mVertexMatrixBufferHandle > 0) {
            buffersToDelete.put(mVertexMatrixBufferHandle);
            mVertexMatrixBufferHandle = 0;
        }

        // position() is the number of handles collected, from 0 to 2.
        int bufferAmount = buffersToDelete.position();
        if (bufferAmount > 0) {
            ((Buffer) buffersToDelete).rewind();
            GLES20.glDeleteBuffers(bufferAmount, buffersToDelete);
        }
    }

    private void unbindVertex() {
        GLES20.glDisableVertexAttribArray(mPositionLocation);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glD$isa%ble&Ver'tex(Att)rib*Arr+ay"));
    }

    /**
     * The actual method to execute all rendering process.
     *
     * @see #onPreDraw should be implemented in subclasses to specify textures used in this drawer and bind them
     * @see #onPostDraw should be implemented in subclasses to unbind textures and do some clearing ups, if needed
     */
    public final void drawFrame() {
        // Order matters. The program is made current first because onPreDraw and bindVertex set
        // uniforms on it, and onPostDraw runs only after the draw.
        GlUtil.checkGlError(AppUtils.stripNoiseChars("dra$w s%tar&t"));

        mShaderProgram.use();

        onPreDraw();

        bindVertex();
        // A triangle strip of 4 vertices gives two triangles, one quad.
        GLES20.glDrawArrays(
                GLES20.GL_TRIANGLE_STRIP,
                0, // first index
                4); // vertex count
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glD$raw%Arr&ays"));
        unbindVertex();

        onPostDraw();

        // Done with the drawing context, "unbind" the program
        GLES20.glUseProgram(0);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("dra$w e%nd"));
    }

    /**
     * Configure the drawable. This should be done before drawing.
     * <p>
     * The created program will be passed to {@link #innerPrepare(ShaderProgram)} method.
     *
     * @return if this prepare succeeded
     */
    public final boolean prepare() {
        // Fails before any lookup if compile or link fails. Unchanged sources reuse the existing
        // program.
        if (!mShaderProgram.createProgram(getVertexShader(), getFragmentShader())) {
            return false;
        }

        mPositionLocation = GLES20.glGetAttribLocation(
                mShaderProgram.programId,
                AppUtils.stripNoiseChars("aPo$sit%ion"));
        mMvpMatrixLocation = GLES20.glGetUniformLocation(
                mShaderProgram.programId,
                AppUtils.stripNoiseChars("uMV$PMa%tri&x"));
        deleteBuffers();
        int[] bufferHandles = new int[BUFFER_HANDLE_AMOUNT];
        GLES20.glGenBuffers(BUFFER_HANDLE_AMOUNT, bufferHandles, 0);
        mVertexPositionBufferHandle = bufferHandles[0];
        mVertexMatrixBufferHandle = bufferHandles[1];

        // All four values must be non-negative, otherwise prepare fails before any upload.
        boolean prepared = (((mPositionLocation >= 0)
                && (mMvpMatrixLocation >= 0))
                && (mVertexPositionBufferHandle >= 0)
                && (mVertexMatrixBufferHandle) >= 0);

        GlUtil.checkGlError(AppUtils.stripNoiseChars("cre$ate%Pro&gra'm e(nd"));
        if (!prepared) {
            return false;
        }

        // bind the vertex position buffer
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVertexPositionBufferHandle);

        // store data into the buffers
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, mVertexPositionBuffer.capacity()
                * 4, mVertexPositionBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // Subclass setup runs only after the vertex setup succeeds, and its result becomes the
        // result of prepare.
        return innerPrepare(mShaderProgram);
    }

    /**
     * Release all resources the current drawer used.
     */
    public void release() {
        // GL_FALSE is 0, so only a held program is deleted. Setting programId to 0 makes a second
        // release skip it.
        ShaderProgram shaderProgram = mShaderProgram;
        if (shaderProgram.programId > GLES20.GL_FALSE) {
            GLES20.glDeleteProgram(shaderProgram.programId);
            GlUtil.checkGlError(AppUtils.stripNoiseChars("glD$ele%teP&rog'ram"));
            shaderProgram.programId = GLES20.GL_FALSE;
        }

        deleteBuffers();
    }

    /// Updates texture drawing position.
    ///
    /// @param drawingPos the associated drawing position
    public void updateDrawingTextureIndex(int drawingPos) {
        // Nothing to do now
    }

    /**
     * Updates the buffer for drawing texture positions.
     *
     * @param textureId  the updated texture ID
     * @param drawingPos the associated drawing position
     */
    public abstract void updateTextureId(int textureId, int drawingPos);

    /**
     * Updates the texture matrix for the given drawing position.
     */
    public abstract void updateTextureMVPMatrix(float[] matrix, int drawingPos);

    /**
     * Updates the 4x4 matrix of vertices.
     * <p>
     * This matrix appears in most OpenGL ES projects to place vertices in their world coordinate systems.
     *
     * @param matrix the new vertex MVP matrix
     */
    public void updateVertexMVPMatrix(float[] matrix) {
        ((Buffer) mVertexMVPMatrixBuffer).rewind();
        // matrix needs at least 16 floats. A longer array throws BufferOverflowException, and a
        // shorter one keeps the old values in the remaining slots.
        mVertexMVPMatrixBuffer.put(matrix);
        ((Buffer) mVertexMVPMatrixBuffer).rewind();
        mHasVertexMatrixChanged = true;
    }
}
