package ui;

import android.view.View;

import app.util3.ClickUtils;

/** Click throttling (app.util3.ClickUtils) under the name the phone-number login page calls. */
public final class ClickBinder {
    private ClickBinder() {
    }

    /** view takes no clicks for durationMs. */
    public static void throttle(long durationMs, View view) {
        ClickUtils.disableClickFor(durationMs, view);
    }
}
