/*
 * Tears down a render thread's renderer. It wakes the render loop, calls onDestroy on the renderer
 * if there is one, and releases the thread's resources. It then clears the running and paused
 * flags and wakes the loop again so the loop sees the new state.
 */
package app.engine;

import android.util.Log;

import com.beltevik.lib.game.engine.GLTextureView2;

import app.text.StringDecoder;

/**
 * 销毁渲染器并停止渲染线程的任务
 */
public final class PauseExitTask implements Runnable {
    public final GLTextureView2.GLRenderThread textureView;
    public final boolean isPausing;

    public PauseExitTask(GLTextureView2.GLRenderThread textureView) {
        this.textureView = textureView;
        // 标记当前线程状态
        this.isPausing = false;
    }

    @Override
    public final void run() {
        String tag = StringDecoder.stripNoiseChars("pau$seO%rEx&it");
        GLTextureView2.GLRenderThread textureView = this.textureView;
        Log.i(textureView.tag, tag);
        
        // 唤醒渲染线程
        textureView.wakeRenderLoop();
        
        GLTextureView2.GLRenderer renderer = textureView.renderer;
        // 渲染器存在则调用其销毁生命周期
        if (renderer != null) {
            renderer.onDestroy();
        }
        
        // 释放渲染线程资源
        textureView.releaseResources();
        
        boolean pausing = this.isPausing;
        // 根据当前状态决定是否重置运行标记
        if (pausing) {
            GLTextureView2.GLRenderer pauseRenderer = textureView.renderer;
            if (pauseRenderer != null) {
                pauseRenderer.onPause();
            }
            textureView.paused = true;
            String tag2 = StringDecoder.stripNoiseChars("onP$aus%e");
            String threadTag = textureView.tag;
            Log.i(threadTag, tag2);
        } else {
            // 将运行与暂停标记重置，并再次唤醒渲染线程
            textureView.running = false;
            textureView.paused = false;
            textureView.wakeRenderLoop();
        }
    }
}
