/*
 * Forwards one key-down event for keyCode to the native engine, but only when the surface view has
 * a renderer that reports the engine started; otherwise the event is dropped silently with no
 * retry.
 */
package app.engine;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

/**
 * 按键事件分发任务
 */
public final class KeyDownDeferredTask implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final int keyCode;

    public KeyDownDeferredTask(Cocos2dxGLSurfaceView surfaceView, int keyCode) {
        this.surfaceView = surfaceView;
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        // 校验渲染环境是否已就绪
        Cocos2dxGLSurfaceView surfaceView = this.surfaceView;
        GameRenderer renderer = surfaceView.renderer2;
        if (renderer != null) {
            if (renderer.engineStarted) {
                // 向引擎传递原生按键指令
                Cocos2dxLib.nativeKeyEvent(this.keyCode, true);
            }
        }
    }
}
