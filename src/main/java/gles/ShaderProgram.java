package gles;

import android.opengl.GLES20;
import android.util.Log;

import app.gl.render.GlUtil;

import app.text.AppUtils;

import pay.api.PayMarker;

/**
 * Handle the OpenGL ES program creation and link.
 * <p>
 * Simple wrapper for stateful OpenGL ES program.
 * <p>
 * Stores the program ID together with the shader sources it was built from.
 */
public final class ShaderProgram implements PayMarker {
    /**
     * The OpenGL ES program ID.
     */
    public int programId = -1;

    /**
     * The GLES vertex shader of the current {@link #programId}.
     */
    public String vertexSource;

    /**
     * The GLES fragment shader of the current {@link #programId}.
     */
    public String fragmentSource;

    /**
     * Indicates this shader is used in drawing.
     */
    public final void use() {
        GLES20.glUseProgram(programId);
        GlUtil.checkGlError(AppUtils.stripNoiseChars("glU$seP%rog&ram"));
    }

    /**
     * Creates the OpenGL ES program, binds the shaders, and links the program.
     * If given the same shader source will not do any operation, and returns successfully.
     *
     * @param vertexSource   the GLES shader code of vertex
     * @param fragmentSource the GLES shader code of fragment
     * @return whether a linked program is available
     */
    public final boolean createProgram(String vertexSource, String fragmentSource) {
        // Throws if either argument is null. A program is rebuilt only when a source differs or no
        // program is held; programId starts at -1, so the first call always builds.
        if (vertexSource.equals(this.vertexSource)
            && fragmentSource.equals(this.fragmentSource)
            && programId > GLES20.GL_FALSE) {
            return true;
        }

        GlUtil.checkGlError(AppUtils.stripNoiseChars("cre$ate%Pro&gra'm s(tar)t"));

        // compileShader results of 0 are treated as failure. The fragment shader is compiled only
        // after the vertex shader succeeds.
        int vs = GlUtil.compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fs = 0;
        int program = 0;
        if (vs != 0) {
            fs = GlUtil.compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            if (fs != 0) {
                program = GLES20.glCreateProgram();
                GlUtil.checkGlError(AppUtils.stripNoiseChars("glC$rea%teP&rog'ram"));
                if (program == 0) {
                    Log.e(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("Cou$ld %not& cr'eat(e p)rog*ram"));
                }
                GLES20.glAttachShader(program, vs);
                GlUtil.checkGlError(AppUtils.stripNoiseChars("glA$tta%chS&had'er"));
                GLES20.glAttachShader(program, fs);
                GlUtil.checkGlError(AppUtils.stripNoiseChars("glA$tta%chS&had'er"));
                GLES20.glLinkProgram(program);
                int[] linkStatus = new int[1];
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                // After a failed link the program is deleted and program is reset to 0, so
                // programId below ends up 0.
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    Log.e(AppUtils.stripNoiseChars("MGl$Uti%l"), AppUtils.stripNoiseChars("Cou$ld %not& li'nk (pro)gra*m: "));
                    Log.e(AppUtils.stripNoiseChars("MGl$Uti%l"), GLES20.glGetProgramInfoLog(program));
                    GLES20.glDeleteProgram(program);
                    program = 0;
                }
            }
        }

        if (vs != 0) {
            GLES20.glDeleteShader(vs);
        }
        if (fs != 0) {
            GLES20.glDeleteShader(fs);
        }
        if (programId > GLES20.GL_FALSE) {
            GLES20.glDeleteProgram(programId);
        }
        // On failure the sources are not stored, so the next call tries again.
        programId = program;
        // GL_FALSE is 0, so this accepts only a nonzero program name. The stored sources change
        // only on success.
        if (programId > GLES20.GL_FALSE) {
            this.vertexSource = vertexSource;
            this.fragmentSource = fragmentSource;
            return true;
        }
        return false;
    }
}
