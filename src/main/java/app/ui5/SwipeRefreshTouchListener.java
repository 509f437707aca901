/*
 * Enables the controller's SwipeRefreshLayout only while a drag moves downward with the scroll
 * view at the top. The down position is stored on the controller, and no event is consumed.
 */
package app.ui5;

import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshTouchListener implements View.OnTouchListener {
    public final SwipeRefreshController controller;

    public SwipeRefreshTouchListener(SwipeRefreshController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        SwipeRefreshLayout layout = controller.refreshLayout;

        // Up and cancel keep the last enabled state.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Only allow refreshing when the content is at the top and the finger moves down.
                float deltaY = event.getY() - controller.downY;
                boolean shouldEnable = true;
                // For example, a down at y=100 and a move to y=140 with scrollY 0 give deltaY 40,
                // so refresh stays enabled. A move to y=90, a delta of exactly 0, or any scrollY
                // other than 0 disables it.
                if (controller.scrollView.getScrollY() != 0 || !(deltaY > 0.0f)) {
                    shouldEnable = false;
                }
                layout.setEnabled(shouldEnable);

            }
        } else {
            // The down position must be saved here, because later move events measure deltaY from
            // it.
            controller.downY = event.getY();
            layout.setEnabled(true);
        }
        // Returning false leaves the event for the view's own touch handling.
        return false;
    }
}
