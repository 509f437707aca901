/*
 * A frame layout that notices vertical drags and takes the gesture away from its children.
 * dispatchTouchEvent records the down position and sets isDragging once the finger moves more than
 * touchSlop vertically. It clears its state on up or cancel, including the static isTouching flags
 * of BaseWebView and FadeRecyclerView. onInterceptTouchEvent then takes the gesture only when
 * dragging is on and neither of those flags is set. Two more conditions apply: the down did not
 * land inside the first visible view in overlayViewIds, and the current activity's soft keyboard
 * is hidden. touchListener sees the down event from dispatch and later events from onTouchEvent.
 */
package chat.beltevik.videocall.live.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.layout3.SoftInputUtils;
import app.text.AppUtils;
import app.util3.ActivityStack;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;
import chat.streammet.videocall.lib_commons.widget.FadeRecyclerView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TouchFrameLayout extends FrameLayoutWrapper {
    /**
     * Set on a move once the vertical distance passes touchSlop, and stays set until up, cancel or
     * pointer-up.
     */
    public boolean isDragging;
    public Function1<? super MotionEvent, Unit> touchListener;
    /**
     * Raw screen Y at ACTION_DOWN. It is not updated on moves, so drag distance is always measured
     * from the down point.
     */
    public float lastTouchY;
    /**
     * A fixed 100 pixels, compared against raw screen-pixel differences.
     */
    public final int touchSlop;
    /**
     * Starts true, turns false when a down lands inside the visible overlay, and is set back to
     * true on up or cancel.
     */
    public boolean allowIntercept;
    /**
     * Order matters: the down handler uses only the first id in this array whose view is visible.
     */
    public final Integer[] overlayViewIds;

    public TouchFrameLayout(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first visible overlay decides whether a drag may be intercepted
                View overlay = null;
                for (Integer id : this.overlayViewIds) {
                    View view = this.findViewById(id);
                    if (view != null && view.getVisibility() == View.VISIBLE) {
                        overlay = view;
                        break;
                    }
                }
                // When no overlay is visible, allowIntercept keeps its current value, which is
                // true after construction or any up.
                if (overlay != null) {
                    this.allowIntercept = true;
                    Rect rect = new Rect();
                    overlay.getGlobalVisibleRect(rect);
                    // Both the raw touch point and the global visible rect are in screen
                    // coordinates, so they can be compared directly.
                    if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        this.allowIntercept = false;
                    }
                }
                this.lastTouchY = ev.getRawY();
                Function1<? super MotionEvent, Unit> listener = this.touchListener;
                if (listener != null) {
                    // The listener gets the down event here because onTouchEvent returns on
                    // ACTION_DOWN before calling it.
                    listener.invoke(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                // The isTouching flags are static, so this reset affects every BaseWebView and
                // FadeRecyclerView, not only ones inside this layout.
                this.isDragging = false;
                this.allowIntercept = true;
                BaseWebView.isTouching = false;
                FadeRecyclerView.isTouching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Down at y=500 and a move to 620 is 120 > 100, so a drag starts. A move to 580 is
                // only 80, so it does not.
                if (Math.abs(ev.getRawY() - this.lastTouchY) > this.touchSlop) {
                    this.isDragging = true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true makes the framework send ACTION_CANCEL to the child that held the
        // gesture, and routes the rest of the gesture to this view's onTouchEvent.
        if (this.isDragging && !FadeRecyclerView.isTouching && !BaseWebView.isTouching && this.allowIntercept) {
            Activity currentAct = ActivityStack.currentActivity;
            if (currentAct != null && !SoftInputUtils.isKeyboardShown(currentAct)) {
                AppLogger.INSTANCE.debug(AppUtils.decode("Tou$chF%ram&eLa'you(t"), AppUtils.decode("dis$pat%chT&ouc'hEv(ent) tr*ue"));
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // Claiming the down when no child consumed it keeps later moves coming here. The listener
        // is skipped for it because dispatchTouchEvent already passed it on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        Function1<? super MotionEvent, Unit> listener = this.touchListener;
        if (listener != null) {
            listener.invoke(event);
        }
        return super.onTouchEvent(event);
    }

    public final void setTouchListener(Function1<? super MotionEvent, Unit> listener) {
        this.touchListener = listener;
    }

    /**
     * Sets the fixed slop and the default allowIntercept value, and lists the overlay ids in the
     * order they are checked on a down.
     */
    public TouchFrameLayout(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.touchSlop = 100;
        this.allowIntercept = true;
        this.overlayViewIds = new Integer[]{R.id.rootFansContainer, R.id.rootGiftPanelContainer, R.id.con_main_util, R.id.rlBigEmoji,
                R.id.musicContainer};
    }
}
