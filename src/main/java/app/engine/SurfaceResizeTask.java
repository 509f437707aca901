/*
 * Replays surface setup on a renderer: onSurfaceCreated runs first and onSurfaceChanged follows
 * with the stored width and height. The renderer is not null-checked, so a null renderer throws
 * when run.
 */
package app.engine;

import com.beltevik.lib.game.engine.GLTextureView2;

/**
 * 尺寸变化任务分发
 */
public final class SurfaceResizeTask implements Runnable {
    public final GLTextureView2.GLRenderer renderer;
    public final int width;
    public final int height;

    public SurfaceResizeTask(GLTextureView2.GLRenderer renderer, int width, int height) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        int needPrint = GLTextureView2.needPrint;
        GLTextureView2.GLRenderer renderer = this.renderer;
        
        // 先通知表面创建，再下发新尺寸
        renderer.onSurfaceCreated();
        int width = this.width;
        int height = this.height;
        renderer.onSurfaceChanged(width, height);
    }
}
