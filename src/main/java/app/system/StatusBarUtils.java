package app.system;

import android.content.Context;

import app.screen.ScreenUtils;

/** The status bar height of app.screen.ScreenUtils under the holder name the match wall calls. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }
}
