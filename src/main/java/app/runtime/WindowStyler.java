/*
 * Base window styler. It lays the window out edge to edge, picks each bar's color from its config
 * by the matching light flag, and sets both icon-appearance hints through an insets controller
 * chosen by SDK level. Subclasses override applyColors or add a window-flag step.
 */
package app.runtime;

import insets.Api26Controller;
import insets.HashUtils;
import insets.KeyboardController;
import insets.ListenerQuestionGroupResponse;
import insets.RankMember;
import insets.ChatHelper;
import app.widget.FontHelper;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class WindowStyler extends FontHelper {
    @Override
    public void applyColors(StyleConfig statusBarConfig, StyleConfig navBarConfig, Window window, View content, boolean statusBarLight, boolean navBarLight) {
        ChatHelper windowInsetsControllerCompat;
        ListenerQuestionGroupResponse.setDecorFitsSystemWindows(window, false);
        // For example, statusBarLight false selects darkColor and true selects lightColor, and the
        // navigation bar follows navBarLight the same way.
        int statusBarColor = statusBarLight ? statusBarConfig.lightColor : statusBarConfig.darkColor;
        int navBarColor = navBarLight ? navBarConfig.lightColor : navBarConfig.darkColor;
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navBarColor);
        // From API 30 on, the content view is handed to a keyboard controller before the insets
        // controller is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new KeyboardController.Impl(content).view = content;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowInsetsControllerCompat = new RankMember(window);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowInsetsControllerCompat = new Api26Controller(window);
        } else {
            windowInsetsControllerCompat = new HashUtils(window);
        }
        // Both hints get the negation of their light flags. For example, a light status bar passes
        // false and a dark navigation bar passes true.
        windowInsetsControllerCompat.setPending(!statusBarLight);
        windowInsetsControllerCompat.setVisibleHint(!navBarLight);
    }
}
