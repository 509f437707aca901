/*
 * Lazily creates one shared OverlayManager using double-checked locking on a volatile field, and
 * looks up an activity's content frame when asked to attach.
 */
package ui.overlay;

import android.app.Activity;
import android.widget.FrameLayout;

public final class OverlayManager {
    public static volatile OverlayManager instance;

    public static OverlayManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        return instance;
    }

    public OverlayManager() {
        // Builds wrap-content params anchored to the bottom-start corner, with a 13 px left margin
        // and a 500 px bottom margin.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.START;
        layoutParams.setMargins(13, layoutParams.topMargin, layoutParams.rightMargin, 500);
    }

    public final void attachToActivity(Activity activity) {
        // A null activity is ignored; a failed lookup or cast is printed and swallowed.
        if (activity != null) {
            try {
                FrameLayout content = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
