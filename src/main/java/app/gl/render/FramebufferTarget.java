package app.gl.render;

import android.opengl.GLES20;

/**
 * An offscreen render target: a framebuffer with an RGBA texture of the allocated size (and a
 * depth buffer when asked). clear binds it and clears it for drawing, unbind goes back to the
 * window; the texture then holds what was drawn. Use on the thread whose GL context is current.
 */
public final class FramebufferTarget {
    public int framebufferId;
    public int textureId;
    public int depthBufferId;
    public int width;
    public int height;

    /** Makes the framebuffer and its texture; false when the framebuffer is not complete. */
    public boolean allocate(int width, int height, boolean withDepth) {
        release();
        this.width = width;
        this.height = height;
        int[] ids = new int[1];

        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        GLES20.glGenFramebuffers(1, ids, 0);
        framebufferId = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, textureId, 0);

        if (withDepth) {
            GLES20.glGenRenderbuffers(1, ids, 0);
            depthBufferId = ids[0];
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, depthBufferId);
            GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
            GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT,
                    GLES20.GL_RENDERBUFFER, depthBufferId);
            GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        }

        int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return status == GLES20.GL_FRAMEBUFFER_COMPLETE;
    }

    /** Binds the framebuffer over its whole size and clears it, ready to draw into. */
    public void clear() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferId);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        int mask = GLES20.GL_COLOR_BUFFER_BIT;
        if (depthBufferId != 0) {
            mask |= GLES20.GL_DEPTH_BUFFER_BIT;
        }
        GLES20.glClear(mask);
    }

    /** Draws go to the window surface again. */
    public void unbind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public int getTextureId() {
        return textureId;
    }

    /** Frees the framebuffer, its texture and depth buffer. */
    public void release() {
        if (framebufferId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[] {framebufferId}, 0);
            framebufferId = 0;
        }
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[] {textureId}, 0);
            textureId = 0;
        }
        if (depthBufferId != 0) {
            GLES20.glDeleteRenderbuffers(1, new int[] {depthBufferId}, 0);
            depthBufferId = 0;
        }
    }
}
