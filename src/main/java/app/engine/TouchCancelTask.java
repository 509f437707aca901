/*
 * Forwards a touch cancellation for several pointers at once, passing the id and coordinate arrays
 * to the native engine as given. The arrays are held by reference, so any change made to them
 * before run executes is what the engine receives. Nothing is sent unless a renderer exists and
 * its engine has started.
 */
package app.engine;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

/**
 * 触摸取消事件转发任务
 */
public final class TouchCancelTask implements Runnable {
    public final Cocos2dxGLSurfaceView surfaceView;
    public final float[] touchYs;
    public final float[] touchXs;
    public final int[] pointerIds;

    public TouchCancelTask(Cocos2dxGLSurfaceView surfaceView, int[] pointerIds, float[] touchXs, float[] touchYs) {
        this.surfaceView = surfaceView;
        this.pointerIds = pointerIds;
        this.touchXs = touchXs;
        this.touchYs = touchYs;
    }

    @Override
    public final void run() {
        Cocos2dxGLSurfaceView view = this.surfaceView;
        // 逻辑校验：表面状态与引擎启动状态
        GameRenderer renderer = view.renderer2;
        if (renderer != null) {
            if (renderer.engineStarted) {
                // 将触摸取消事件传递至引擎层
                Cocos2dxLib.nativeTouchesCancel(pointerIds, touchXs, touchYs);
            }
        }
    }
}
