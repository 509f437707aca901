/*
 * Starts a wheel's fling scroll when a fling gesture arrives. The gesture detector calls onFling,
 * and onFling runs a WheelScrollTask on the wheel's executor.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.wheelscroll.WheelScrollTask;

import chat.streammet.videocall.lib_commons.thirdlib.pickerview.view.WheelView;

import java.util.concurrent.TimeUnit;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any scroll task already running on this wheel is stopped first, so two tasks never move
        // the wheel at once.
        this.wheelView.cancelFuture();
        // The task runs right away and then every 5 ms; only the vertical velocity is used. The
        // future is stored on the view so that cancelFuture can stop it, either from the task
        // itself or from the next fling.
        this.wheelView.future = this.wheelView.executor.scheduleWithFixedDelay(
                new WheelScrollTask(this.wheelView, velocityY),
                0,
                5,
                TimeUnit.MILLISECONDS);
        return true;
    }
}
