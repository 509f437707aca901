/*
 * Decides, while a finger moves over the pager list, whether the parent view may take the gesture.
 * The parent is blocked while the list can still scroll in the drag direction and released once it
 * cannot. It follows one active pointer across multi-touch and never intercepts itself, so the
 * list handles touches as usual.
 */
package pager;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import chat.streammet.videocall.lib_commons.widget.list.PagerGridLayoutManager;

public final class PagerTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public final PagerGridLayoutManager pagerLayoutManager;
    public final RecyclerView recyclerView;

    public PagerTouchListener(RecyclerView recyclerView, PagerGridLayoutManager pagerLayoutManager) {
        this.pagerLayoutManager = pagerLayoutManager;
        this.recyclerView = recyclerView;
    }

    /**
     * Id of the pointer whose movement drives the decision; it is set on every down and handed
     * over when that pointer lifts.
     */
    public int activePointerId;

    /**
     * Position is recorded only on down and pointer-up, so each move's delta is measured from
     * there, not from the previous move.
     */
    public int lastX;
    public int lastY;

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        RecyclerView recyclerView = this.recyclerView;

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int activeIndex = e.getActionIndex();
                activePointerId = e.getPointerId(activeIndex);
                // Adding 0.5 before the cast rounds the coordinate to the nearest pixel.
                lastX = (int) (e.getX(activeIndex) + 0.5f);
                lastY = (int) (e.getY(activeIndex) + 0.5f);
                //不允许父类拦截
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                final int index = e.findPointerIndex(activePointerId);
                // The tracked pointer is absent from this event, so the event is ignored.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);

                final int dx = x - lastX;
                final int dy = y - lastY;

                PagerGridLayoutManager manager = this.pagerLayoutManager;
                if (manager.canScrollHorizontally()) {
                    // The list scrolls opposite to the finger, so a rightward drag (dx > 0) checks
                    // scrolling toward the start.
                    boolean decision = recyclerView.canScrollHorizontally(-dx);
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(decision);
                }

                // If both axes can scroll, this vertical decision overrides the horizontal one.
                if (manager.canScrollVertically()) {
                    boolean decision = recyclerView.canScrollVertically(-dy);
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(decision);
                }
            }
            break;

            case MotionEvent.ACTION_POINTER_UP: {
                int pointerIndex = e.getActionIndex();
                final int pointerId = e.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    // With the tracked pointer gone, the other of the first two pointers takes
                    // over.
                    final int newIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(newIndex);
                    lastX = (int) (e.getX(newIndex) + 0.5f);
                    lastY = (int) (e.getY(newIndex) + 0.5f);
                }
            }
            break;
        }

        return false;
    }

}
