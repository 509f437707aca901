/*
 * Finds the first item of a RecyclerView whose view counts as on screen and reports it through
 * callback. trackVisibleItems gets the first and last visible positions from the layout manager
 * and tests each item view in turn with isViewVisible. It invokes callback with the first passing
 * position, the last visible position and that view, then stops. isViewVisible checks the
 * visibility flags, then compares the view's top with a limit: the screen height minus the view
 * height, the status bar and offset. VisibilityScrollListener calls trackVisibleItems when
 * scrolling settles.
 */
package app.util3;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.a7_2;

import java.util.ArrayList;

import app.prefs.AppPrefs;
import app.text.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import screen.ScreenMetrics;
import strings.IntAppender;
import strings.IntDebugLogger;

public final class ViewVisibilityTracker {
    /**
     * Receives the first passing position, the last visible position and that item's view. While
     * it is null, a match is still found but not reported.
     */
    public Function3<? super Integer, ? super Integer, ? super View, Unit> callback;
    /**
     * Extra pixels taken off the lowest top an item may have and still count as visible.
     */
    public int offset;
    /**
     * When positive, the child view with this id inside the item is tested instead of the item
     * view itself. Zero or less tests the item view.
     */
    public int containerId;

    public final boolean isViewVisible(int position, View view) {
        View containerView = view;
        if (containerId > 0) {
            containerView = view != null ? view.findViewById(containerId) : null;
        }
        // A missing view, one not VISIBLE, or one with a hidden ancestor fails at once.
        if (containerView == null || containerView.getVisibility() != View.VISIBLE || !containerView.isShown()) {
            return false;
        }

        // getGlobalVisibleRect returns false when no part of the view lies within the visible area
        // of its window.
        if (!containerView.getGlobalVisibleRect(new Rect())) {
            return false;
        }

        int containerViewTop = containerView.getTop();
        int containerViewHeight = containerView.getHeight();
        int screenHeight = ScreenMetrics.screenHeight;
        int statusBarHeight = ((Number) ScreenMetrics.statusBarHeight.getValue()).intValue();
        // getTop is relative to the parent view. Example: a 2000 screen, a 300-high view, an 80
        // status bar and an offset of 100 give a limit of 1520. A top of 1600 then fails, and a
        // top of 1500 passes.
        int offset = screenHeight - containerViewHeight - statusBarHeight;
        int adjustedOffset = offset - this.offset;

        // The debug logging runs only when AppPrefs.isEasterEgg is true and does not change the
        // result.
        if (AppPrefs.isEasterEgg()) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.stripNoiseChars("Rec$ycl%erV&iew'Sho(wCo)unt*Uti+ls");
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.stripNoiseChars("top$="));
            builder.append(containerViewTop);
            builder.append(StringDecoder.stripNoiseChars(", b$ott%om="));
            builder.append(containerView.getBottom());
            IntAppender.appendIntThen(",ca$lcu%lat&e=", builder, adjustedOffset, " of$fse%t=");
            IntDebugLogger.appendAndLog(builder.append(this.offset)
                    .append(StringDecoder.stripNoiseChars(" ha$lfH%eig&ht=")).append(containerViewHeight)
                    .append(StringDecoder.stripNoiseChars(",sc$ree%nHe&igh't=")).append(screenHeight)
                    .append(StringDecoder.stripNoiseChars(",st$atu%sBa&rHe'igh(t=")).append(statusBarHeight)
                    .append(StringDecoder.stripNoiseChars(",po$sit%ion&=")), position, logger, tag);
        }

        // A view scrolled up by more than its own height is wholly above the parent. For a height
        // of 300, a top of -350 fails and a top of -200 passes.
        if (containerViewTop < 0) {
            if (Math.abs(containerViewTop) > containerViewHeight) {
                return false;
            }
        }

        if (containerViewTop > adjustedOffset) {
            return false;
        }

        if (AppPrefs.isEasterEgg()) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.stripNoiseChars("Rec$ycl%erV&iew'Sho(wCo)unt*Uti+ls");
            StringBuilder builder = new StringBuilder();
            IntAppender.appendIntThen("rec$ord%Vie&wCo'unt( to)p=", builder, containerViewTop, ",di$ff=");
            logger.d(tag, builder.append(offset - this.offset)
                    .append(StringDecoder.stripNoiseChars(",of$fse%t=")).append(this.offset)
                    .append(StringDecoder.stripNoiseChars(",po$sit%ion&=")).append(position).toString());
        }

        return true;
    }

    public final void trackVisibleItems(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        try {
            int[] array = new int[2];

            // Linear and grid managers report the first and last visible positions directly, while
            // staggered grids need the per-span scan. Any other manager leaves the array as {0,
            // 0}, so only position 0 is tested.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                array = new int[]{
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(),
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                };
            } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                array = new int[]{
                        ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition(),
                        ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                };
            } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                array = getStaggeredVisiblePositions((StaggeredGridLayoutManager) recyclerView.getLayoutManager());
            }

            if (array.length < 2) {
                return;
            }

            int start = array[0];
            int end = array[1];

            // An empty list yields -1 at both ends. The loop then finds no view at -1 and stops
            // after one pass.
            if (start > end) {
                return;
            }

            while (true) {
                View moreview = null;
                if (recyclerView.getLayoutManager() != null) {
                    moreview = recyclerView.getLayoutManager().findViewByPosition(start);
                }

                if (isViewVisible(start, moreview)) {
                    Function3<? super Integer, ? super Integer, ? super View, Unit> cb = this.callback;
                    if (cb != null) {
                        cb.invoke(start, array[1], moreview);
                    }
                    // Only the first passing item is reported per scan; the items after it are not
                    // tested.
                    return;
                }

                if (start == end) {
                    return;
                }
                start++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects one first and one last position per span, swapping the arguments given to each span
     * when the layout is reversed. It then returns the smallest first and the largest last. For
     * example, firsts {4, 3} and lasts {9, 11} give {3, 11}.
     */
    public static int[] getStaggeredVisiblePositions(StaggeredGridLayoutManager layoutManager) {
        int[] first = new int[layoutManager.getSpanCount()];
        int[] last = new int[layoutManager.getSpanCount()];

        for (int i = 0; i < layoutManager.getSpanCount(); i++) {
            a7_2 span = a7_2.eG(layoutManager)[i];
            ArrayList<View> views = span.b5_5;
            first[i] = layoutManager.getReverseLayout()
                    ? span.fn(views.size() - 1, -1, true, false)
                    : span.fn(0, views.size(), true, false);
        }

        if (first.length < layoutManager.getSpanCount()) {
            throw new IllegalArgumentException(
                    "Provided int[]'s size must be more than or equal to span count. Expected:" +
                            layoutManager.getSpanCount() + ", array size:" + first.length
            );
        }

        for (int i = 0; i < layoutManager.getSpanCount(); i++) {
            a7_2 span = a7_2.eG(layoutManager)[i];
            ArrayList<View> views = span.b5_5;
            last[i] = layoutManager.getReverseLayout()
                    ? span.fn(0, views.size(), true, false)
                    : span.fn(views.size() - 1, -1, true, false);
        }

        int minFirst = first[0];
        int maxLast = last[0];

        for (int i = 1; i < first.length; i++) {
            if (minFirst > first[i]) {
                minFirst = first[i];
            }
        }

        for (int i = 1; i < last.length; i++) {
            if (maxLast < last[i]) {
                maxLast = last[i];
            }
        }

        return new int[]{minFirst, maxLast};
    }
}
