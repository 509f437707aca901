/*
 * Forwards a touch-end for one pointer and its coordinates to the native Cocos2dx engine. The
 * event is passed on only when the view's renderer exists and its engine has started.
 */
package app.engine;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import org.cocos2dx.lib.Cocos2dxLib;

public final class TouchEndRunnable implements Runnable {

    public final Cocos2dxGLSurfaceView view;
    public final int pointerId;
    public final float touchX;
    public final float touchY;

    public TouchEndRunnable(Cocos2dxGLSurfaceView view, int pointerId, float touchX, float touchY) {
        this.view = view;
        this.pointerId = pointerId;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void run() {
        GameRenderer renderer2 = this.view.renderer2;
        if (renderer2 != null) {
            // Touch-ends that arrive before the engine starts are dropped, not queued.
            if (renderer2.engineStarted) {
                Cocos2dxLib.nativeTouchesEnd(this.pointerId, this.touchX, this.touchY);
            }
        }
    }
}
