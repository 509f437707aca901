/*
 * Tracks each gesture's direction and tells the parent whether it may intercept before passing the
 * event on to SwipeRefreshLayout. A move that is at least as vertical as horizontal sets
 * isIntercepting and blocks the parent. A more horizontal move releases the parent only while
 * isIntercepting is still unset. Up or cancel releases the parent and clears the flag.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ViewPager2SwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Touch-down position, truncated to whole pixels, used as the origin for every move in the
     * gesture.
     */
    public int startX;
    public int startY;

    /**
     * Set by the first move that is not more horizontal than vertical, and kept until up or
     * cancel.
     */
    public boolean isIntercepting;

    public ViewPager2SwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.startX = (int) ev.getX();
                this.startY = (int) ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int xDist = Math.abs(endX - startX);
                int yDist = Math.abs(endY - startY);
                // Down at (100,100) and a move to (160,120) give xDist 60 against yDist 20, so the
                // parent may intercept. Equal distances fall to the vertical branch.
                if (xDist > yDist) {
                    if (!isIntercepting) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    isIntercepting = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                getParent().requestDisallowInterceptTouchEvent(false);
                isIntercepting = false;
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
