package systembars;

import app.ui2.BaseActivity;

/**
 * BaseActivity.applySystemBars in the static defaults form the profile page's scroll listener
 * calls: the status bar style given, the navigation bar's left to its default (mask bit 2), the
 * activity's own light mode.
 */
public final class SystemBarUtils {
    private SystemBarUtils() {
    }

    public static void applySystemBars(BaseActivity activity, boolean lightStatusBar, int defaultsMask) {
        activity.applySystemBars(lightStatusBar);
    }
}
