/*
 * Hands a single key code to the native engine with a true second argument when run, and discards
 * it without retry if the view has no renderer or that renderer's engine has not started.
 */
package app.engine;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

/**
 * 按键事件分发任务
 */
public final class KeyDownTask implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final int keyCode;

    public KeyDownTask(Cocos2dxGLSurfaceView surfaceView, int keyCode) {
        this.surfaceView = surfaceView;
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        // 校验渲染环境是否已就绪
        GameRenderer renderer = surfaceView.renderer2;
        if (renderer != null) {
            if (renderer.engineStarted) {
                // 向引擎传递原生按键指令
                Cocos2dxLib.nativeKeyEvent(this.keyCode, true);
            }
        }
    }
}
