package chat.streammet.videocall.floatingx.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.game.GameHelper;

import bravilin.touch.LocationHelper;

/**
 * The floating-window library's draggable container (the library is not served): it holds the
 * window's settings (helper) and its location helper, and moves itself when its touch handler
 * (bravilin.touch.TouchHandler) and position animator (AnimUpdateListener) tell it to.
 */
public class FxBasicContainerView extends FrameLayout {
    public final GameHelper helper;
    public final LocationHelper locationHelper;

    public FxBasicContainerView(Context context, GameHelper helper) {
        super(context);
        this.helper = helper;
        this.locationHelper = new LocationHelper(helper, this);
    }

    public GameHelper getHelper() {
        return helper;
    }

    /** A touch starts: any running move stops and the parent's size is taken. */
    public void handleTouchDown(MotionEvent event) {
        animate().cancel();
        locationHelper.updateParentSize();
    }

    /** The touch ends; nothing more to do here (the handler has snapped the window already). */
    public void handleTouchUp() {
    }

    /** Moves the window to (x, y), over 200 ms when animated. */
    public void moveLocation(float x, float y, boolean animated) {
        if (animated) {
            animate().x(x).y(y).setDuration(200L).start();
        } else {
            updateLocation(x, y);
        }
    }

    /** Puts the window at (x, y) in its parent. */
    public void updateLocation(float x, float y) {
        setX(x);
        setY(y);
    }
}
