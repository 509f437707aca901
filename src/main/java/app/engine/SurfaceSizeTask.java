/*
 * Delivers a new width and height to a render thread's renderer. The renderer is read from the
 * thread when the task runs, not when it is built, so a renderer replaced or cleared in between is
 * honored; with no renderer the size is dropped.
 */
package app.engine;

import com.beltevik.lib.game.engine.GLTextureView2;

/**
 * 尺寸变化
 */
public final class SurfaceSizeTask implements Runnable {
    public final GLTextureView2.GLRenderThread textureView;
    public final int width;
    public final int height;

    public SurfaceSizeTask(GLTextureView2.GLRenderThread textureView, int width, int height) {
        this.textureView = textureView;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        GLTextureView2.GLRenderThread thread = this.textureView;
        GLTextureView2.GLRenderer renderer = thread.renderer;
        
        // 校验渲染器实例是否存在
        if (renderer != null) {
            int width = this.width;
            int height = this.height;
            renderer.onSurfaceChanged(width, height);
        }
    }
}
