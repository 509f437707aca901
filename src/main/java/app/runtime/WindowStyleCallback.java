package app.runtime;

import android.view.View;
import android.view.Window;

/**
 * applyColors sets the bar colours and their appearance. applyWindowFlags adjusts the window's
 * layout parameters.
 */
public interface WindowStyleCallback {
    void applyColors(StyleConfig statusBarConfig, StyleConfig navBarConfig, Window window, View content, boolean statusBarLight, boolean navBarLight);

    void applyWindowFlags(Window window);

    /** applyColors under the name the base screen calls. */
    default void setUp(StyleConfig statusBarConfig, StyleConfig navBarConfig, Window window, View content, boolean statusBarLight, boolean navBarLight) {
        applyColors(statusBarConfig, navBarConfig, window, content, statusBarLight, navBarLight);
    }

    /** applyWindowFlags under the name the base screen calls. */
    default void adjustLayoutInDisplayCutoutMode(Window window) {
        applyWindowFlags(window);
    }
}
