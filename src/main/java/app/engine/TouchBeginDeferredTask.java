/*
 * Forwards one touch-down point, a pointer id with x and y, to the native engine when run. The
 * event is passed only if the surface view has a renderer whose engine has started, and is
 * otherwise lost without retry.
 */
package app.engine;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

/**
 * 触摸开始事件转发任务
 */
public final class TouchBeginDeferredTask implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final float touchX;
    public final float touchY;
    public final int pointerId;

    /**
     * The constructor takes the pointer id before the coordinates, the same order the native call
     * uses.
     */
    public TouchBeginDeferredTask(Cocos2dxGLSurfaceView surfaceView, int pointerId, float touchX, float touchY) {
        this.surfaceView = surfaceView;
        this.pointerId = pointerId;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public final void run() {
        Cocos2dxGLSurfaceView surfaceView = this.surfaceView;
        // 逻辑校验：表面状态与引擎启动状态
        GameRenderer renderer = surfaceView.renderer2;
        if (renderer != null) {
            if (renderer.engineStarted) {
                int pointerId = this.pointerId;
                float touchX = this.touchX;
                float touchY = this.touchY;
                // 调用引擎层分发触摸开始事件
                Cocos2dxLib.nativeTouchesBegin(pointerId, touchX, touchY);
            }
        }
    }
}
