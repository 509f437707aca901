package app.anchor.task;

import android.view.View;

import app.web.WebViewController;

/**
 * Blocks further clicks on the view, runs the holder's loader if present
 * and makes the view clickable again 600 ms later.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final AnchorTaskFragment holder;

    public DebouncedClickListener(View view, AnchorTaskFragment holder) {
        this.view = view;
        this.holder = holder;
    }

    /**
     * Only the stored view is disabled and re-enabled, not the v passed in. While it is
     * unclickable, further taps are ignored.
     */
    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        WebViewController c = holder.taskLoader;
        if (c != null) {
            c.load();
        }
        // The view is re-enabled 600 ms later even when taskLoader is null. postDelayed runs the
        // re-enable on the view's message queue.
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }
}
