/*
 * Tracks one main pointer on a floating container view. onTouchDown records the first pointer's
 * id, raw position and, when clicks are enabled, the down time. onTouchUp acts only for that same
 * pointer. It may snap the view to an edge in Normal mode and then tells the container the touch
 * ended. A touch released within 150 ms counts as a click, which is throttled by clickInterval and
 * sent to a child view or the helper's listener. attach must run first so that helper is set;
 * every up from the main pointer resets the state for the next down.
 */
package bravilin.touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.dispatch2.QueueAction;

import app.game.GameHelper;

import app.geometry.GameMode;

import app.text.AppUtils;

import chat.streammet.videocall.floatingx.view.FxBasicContainerView;

import common.Pair2;

public final class TouchHandler extends BaseTouchHandler {
    /**
     * Cleared when a click starts a clickInterval wait, which blocks further clicks in onTouchUp
     * while it stays false.
     */
    public boolean canClick;
    public float downX;
    public float downY;
    public long downTime;
    /**
     * Set true on down only when clicking is enabled with a listener, and reset on every
     * main-pointer up.
     */
    public boolean moved;
    /**
     * -1 means no pointer is tracked; it makes isMainPointer return false and lets the next down
     * be accepted.
     */
    public int pointerId = -1;
    public float TouchSlop;

    public TouchHandler() {
        this.canClick = true;
    }

    // Clicks the topmost visible view with a click listener under the touch point.
    public static boolean performClickAt(View view, MotionEvent motionEvent) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int it = childCount - 1; -1 < it; it--) {
                    View childAt = viewGroup.getChildAt(it);
                    if (childAt.hasOnClickListeners() && childAt.getVisibility() == View.VISIBLE) {
                        Rect childRect = new Rect();
                        childAt.getGlobalVisibleRect(childRect);
                        if (childRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                            childAt.callOnClick();
                            return true;
                        }
                    }
                    if (performClickAt(childAt, motionEvent)) {
                        return true;
                    }
                }
            }
        } else if (view.hasOnClickListeners() && view.getVisibility() == View.VISIBLE) {
            Rect viewRect = new Rect();
            view.getGlobalVisibleRect(viewRect);
            if (viewRect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                view.callOnClick();
                return true;
            }
        }
        return false;
    }

    @Override
    public final void attach(FxBasicContainerView view) {
        super.attach(view);
        // Takes the scaled touch slop from the container's context, and clears any gesture state
        // left from before.
        this.TouchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.downX = 0.0f;
        this.downY = 0.0f;
        this.moved = false;
        this.downTime = 0L;
        this.pointerId = -1;
    }

    public final void onTouchDown(MotionEvent event) {
        // While a pointer is tracked, further downs such as a second finger are ignored.
        if (this.pointerId != -1) {
            return;
        }
        this.downX = event.getRawX();
        this.downY = event.getRawY();
        if (this.helper.clickEnabled && this.helper.clickListener != null) {
            this.moved = true;
            this.downTime = System.currentTimeMillis();
        }
        int i = -1;
        try {
            // If reading the id throws, pointerId stays -1, so this gesture's up is ignored and
            // the next down is accepted.
            i = event.getPointerId(event.getActionIndex());
        } catch (Exception unused) {
        }
        this.pointerId = i;
        FxBasicContainerView fxBasicContainerView = this.container;
        if (fxBasicContainerView != null) {
            fxBasicContainerView.handleTouchDown(event);
        }
        this.helper.getClass();
        this.helper.logger.debug(AppUtils.stripNoiseChars("fxV$iew% ->& in'itD(own)Tou*ch,+mai,nTo-uch.Id:") + this.pointerId);
    }

    public final void onTouchUp(MotionEvent event) {
        if (!isMainPointer(event)) {
            return;
        }
        if (this.helper.edgeAdsorb) {
            GameMode mode = this.helper.mode;
            mode.getClass();
            // Snapping happens only when edgeAdsorb is set and the mode is Normal.
            if (mode == GameMode.Normal) {
                FxBasicContainerView fxBasicContainerView = this.container;
                if (fxBasicContainerView != null) {
                    LocationHelper locationHelper = fxBasicContainerView.locationHelper;
                    GameHelper config = locationHelper.helper;
                    Pair2 location;
                    if (config.edgeAdsorb) {
                        float currentX = locationHelper.currentX();
                        float parentWidth = locationHelper.parentWidth;
                        float half = 2;
                        // Chooses the edge on each axis by comparing the position to half the
                        // parent's size; with a parent width of 1080 and x at 300, 300 < 540
                        // passes true.
                        location = locationHelper.edgeLocation(currentX < parentWidth / half, locationHelper.currentY() < locationHelper.parentHeight / half);
                    } else if (config.keepPosition) {
                        Float x = locationHelper.currentX();
                        Float y = locationHelper.currentY();
                        location = new Pair2<>(x, y);
                    } else {
                        location = null;
                    }
                    if (location != null) {
                        fxBasicContainerView.moveLocation(((Number) location.getFirst()).floatValue(), ((Number) location.component2()).floatValue(), true);
                    }
                }
            }
        }
        FxBasicContainerView fxBasicContainerView2 = this.container;
        if (fxBasicContainerView2 != null) {
            fxBasicContainerView2.handleTouchUp();
        }
        this.helper.getClass();
        if (this.moved && this.helper.clickEnabled && this.helper.clickListener != null) {
            long elapsed = System.currentTimeMillis() - this.downTime;
            // The gap is measured from down to up; a down at 1000 ms and an up at 1120 ms give
            // 120, which counts as a click, while an up at 1200 ms does not.
            if (elapsed < 150 && this.canClick) {
                // A positive interval blocks clicks and posts a QueueAction built with this
                // handler for clickInterval ms later.
                if (this.helper.clickInterval > 0) {
                    this.canClick = false;
                    View view = this.container;
                    if (view != null) {
                        view.postDelayed(new QueueAction(this, 1), this.helper.clickInterval);
                    }
                }
                View view2 = this.container;
                // A child's own listener takes priority; the helper's listener gets the container
                // only when no child claimed the touch.
                if (view2 != null && !performClickAt(view2, event)) {
                    View.OnClickListener onClickListener = this.helper.clickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(this.container);
                    }
                }
            } else if (elapsed >= 500) {
                this.helper.getClass();
            }
        }
        // Resetting pointerId to -1 is what lets the next down be accepted.
        this.downX = 0.0f;
        this.downY = 0.0f;
        this.moved = false;
        this.downTime = 0L;
        this.pointerId = -1;
        this.helper.logger.debug(AppUtils.stripNoiseChars("fxV$iew% ->& ma'inT(ouc)hUp"));
    }

    /**
     * Compares the id of the pointer that caused the event with the tracked one, and returns false
     * when nothing is tracked or the read throws.
     */
    public final boolean isMainPointer(MotionEvent motionEvent) {
        int i = -1;
        if (this.pointerId == -1) {
            return false;
        }
        try {
            i = motionEvent.getPointerId(motionEvent.getActionIndex());
        } catch (Exception unused) {
        }
        return i == this.pointerId;
    }
}
