/*
 * Smooth scroller for the paged grid that takes its speed and maximum duration from the layout
 * manager. Once the target view is laid out, it moves that view to the manager's start or end snap
 * rectangle, and when the move needs no time it jumps straight to the target's page.
 */
package pager;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

import chat.streammet.videocall.lib_commons.widget.list.PagerGridLayoutManager;

public final class PagerSmoothScroller extends LinearSmoothScroller {

    public final PagerGridLayoutManager pagerLayoutManager;

    public PagerSmoothScroller(
            RecyclerView recyclerView,
            PagerGridLayoutManager pagerLayoutManager) {
        super(recyclerView.getContext());
        this.pagerLayoutManager = pagerLayoutManager;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: 100 ms per inch at 400 dpi gives 0.25 ms per pixel.
        return pagerLayoutManager.millisecondsPerInch / displayMetrics.densityDpi;
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Long scrolls are capped at the manager's maxScrollDuration; shorter ones keep the base
        // time.
        int time = Math.min(pagerLayoutManager.maxScrollDuration, super.calculateTimeForScrolling(dx));
        Log.i(StringDecoder.stripNoiseChars("Pag$erG%rid&Smo'oth(Scr)oll*er"), StringDecoder.stripNoiseChars("cal$cul%ate&Tim'eFo(rSc)rol*lin+g-t,ime-: ") + time);
        return time;
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        RecyclerView.LayoutManager lm = getLayoutManager();
        if (lm instanceof PagerGridLayoutManager) {
            PagerGridLayoutManager manager = (PagerGridLayoutManager) lm;
            int targetPosition = manager.getPosition(targetView);

            PointF vc = computeScrollVectorForPosition(targetPosition);
            if (vc == null)
                return;

            // A positive vector means the target lies after the current position, so its leading
            // edge is aligned to the start snap rect; otherwise its trailing edge goes to the end
            // snap rect.
            boolean partlyVisible = (vc.x > 0 || vc.y > 0);
            // A reversed layout flips which rect applies.
            if (manager.isLayoutReversed()) {
                // reverse direction
                partlyVisible = !partlyVisible;
            }

            Rect toScrollBoundsRect = partlyVisible ? manager.startSnapRect : manager.endSnapRect;
            Rect toMoveBoundsRect = new Rect();
            lm.getDecoratedBoundsWithMargins(targetView, toMoveBoundsRect);


            int dx = 0;
            if (manager.canScrollHorizontally()) {
                if (partlyVisible) {
                    // Example: a target left of 1200 and a snap left of 40 give dx 1160, which
                    // brings the target onto the snap edge.
                    dx = toMoveBoundsRect.left - toScrollBoundsRect.left;
                } else {
                    dx = toMoveBoundsRect.right - toScrollBoundsRect.right;
                }
            }
            int dy = 0;
            if (manager.canScrollVertically()) {
                if (partlyVisible) {
                    dy = toMoveBoundsRect.top - toScrollBoundsRect.top;
                } else {
                    dy = toMoveBoundsRect.bottom - toScrollBoundsRect.bottom;
                }
            }


            // The longer axis sets the duration.
            final int distance = Math.max(Math.abs(dx), Math.abs(dy));

            final int time = calculateTimeForDeceleration(distance);
            if (time > 0) {
                action.n(dx, dy, mDecelerateInterpolator, time);
                return;
            }

            // A zero time leaves nothing to animate, so the manager jumps to the target's page;
            // for example, position 13 with 6 items per page lands on page 2.
            int page = targetPosition / manager.itemsPerPage;
            manager.scrollToPage(page);
        }
    }

}
