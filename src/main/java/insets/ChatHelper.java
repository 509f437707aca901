package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The window stylers' bar-appearance controller for one window: whether the status bar and
 * navigation bar draw dark (light-appearance) icons. Hands on to androidx's
 * WindowInsetsControllerCompat over the window's decor view, which picks its own implementation
 * by API level; the subclasses are the stylers' per-level choices.
 */
public abstract class ChatHelper {
    public final WindowInsetsControllerCompat controller;

    protected ChatHelper(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** Status bar icons for a light background (dark icons) when true. */
    public void setPending(boolean lightStatusBar) {
        controller.setAppearanceLightStatusBars(lightStatusBar);
    }

    /** Navigation bar icons for a light background (dark icons) when true. */
    public void setVisibleHint(boolean lightNavigationBar) {
        controller.setAppearanceLightNavigationBars(lightNavigationBar);
    }
}
