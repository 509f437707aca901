/*
 * Runs one of two deferred actions chosen by mode, using four untyped slots whose meaning depends
 * on that mode. Mode 0 hands a transport context, event and callback to a DefaultScheduler. Every
 * other mode forwards a batch of touch-move points to the native engine.
 */
package app.billing;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import app.engine.GameRenderer;

import org.cocos2dx.lib.Cocos2dxLib;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The slots are stored uncast and run() casts them, so passing objects that don't fit the mode
     * only shows up as a ClassCastException when the task runs.
     */
    public DispatchTask(Object first, Object second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            // The slot order differs from the call order: fourth is the event and third is the
            // callback.
            case 0:
                ((DefaultScheduler) first).schedule((TransportContext) second, (EventInternal) fourth, (TransportScheduleCallback) third);
                return;
            default:
                Cocos2dxGLSurfaceView surfaceView = (Cocos2dxGLSurfaceView) first;
                int[] ids = (int[]) second;
                float[] xs = (float[]) third;
                float[] ys = (float[]) fourth;
                GameRenderer gameRenderer = surfaceView.renderer2;
                // Touches that arrive before the surface view has a renderer, or before that
                // renderer reports engineStarted, are dropped instead of being passed to native
                // code.
                if (gameRenderer == null || !gameRenderer.engineStarted) {
                    return;
                }
                Cocos2dxLib.nativeTouchesMove(ids, xs, ys);
                return;
        }
    }
}
