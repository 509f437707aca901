/*
 * Checks, under Robolectric, which requestDisallowInterceptTouchEvent calls
 * ViewPager2SwipeRefreshLayout sends to its parent during a stream of touches. A FrameLayout acts
 * as the parent and records each request in order. The layout sits inside that parent with one
 * plain child. Each touch is a new MotionEvent dispatched straight to the layout and then
 * recycled.
 */
package chat.beltevik.videocall.lib_commons.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPager2SwipeRefreshLayoutTest {

    /**
     * Each disallow value the parent receives, in arrival order.
     */
    private final List<Boolean> requests = new ArrayList<>();
    private ViewPager2SwipeRefreshLayout layout;

    private void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // The override does not call super, so requests are recorded but go no further up.
        FrameLayout pager = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                requests.add(disallow);
            }
        };
        layout = new ViewPager2SwipeRefreshLayout(context, null);
        layout.addView(new android.view.View(context));
        layout.setEnabled(false); // keeps the refresh drag's own requests out of the record
        pager.addView(layout);
    }

    private void touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0, so only the action and position vary
        // between events.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        layout.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void horizontalDragsGoToThePagerUntilTheDragTurnsVertical() {
        setUp();
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 150, 110);   // horizontal: parent may intercept
        touch(MotionEvent.ACTION_MOVE, 150, 160);   // vertical (tie counts vertical): keep it
        touch(MotionEvent.ACTION_MOVE, 400, 160);   // horizontal again, but latched
        touch(MotionEvent.ACTION_UP, 400, 160);
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, 50, 0);      // latch cleared by the up
        // Seven events give four requests, so some events send none. The whole sequence is
        // compared, so an extra or missing request at any step fails the test, not just a wrong
        // value.
        assertEquals(List.of(false, true, false, false), requests);
    }
}
