/*
 * Sends a touch-up for one pointer id at the stored coordinates to the native engine when run. It
 * is skipped, with no retry, when the surface view has no renderer or the renderer's engine has
 * not started yet.
 */
package app.engine;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

/**
 * 触摸结束事件转发任务
 */
public final class TouchEndTask implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final float touchX;
    public final float touchY;
    public final int pointerId;

    public TouchEndTask(Cocos2dxGLSurfaceView surfaceView, int pointerId, float touchX, float touchY) {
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
                // 将触摸结束事件传递至引擎层
                Cocos2dxLib.nativeTouchesEnd(this.pointerId, this.touchX, this.touchY);
            }
        }
    }
}
