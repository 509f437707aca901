/*
 * Styles a window edge to edge and colors its bars from two style configs. The status bar color
 * and icon hint follow statusBarLight. The navigation bar always uses its config's light color and
 * has no appearance hint, so navBarLight has no effect here.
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

public final class SimpleWindowStyler extends FontHelper {
    @Override
    public final void applyColors(StyleConfig statusBarConfig, StyleConfig navBarConfig, Window window, View content, boolean statusBarLight, boolean navBarLight) {
        ChatHelper windowInsetsControllerCompat;
        ListenerQuestionGroupResponse.setDecorFitsSystemWindows(window, false);
        int statusBarColor = statusBarLight ? statusBarConfig.lightColor : statusBarConfig.darkColor;
        // The navigation bar takes lightColor whatever the value of navBarLight.
        int navBarColor = navBarConfig.lightColor;
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navBarColor);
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
        // Only the status-bar hint is set, as the negation of statusBarLight. The navigation bar's
        // appearance is left as it was.
        windowInsetsControllerCompat.setPending(!statusBarLight);
    }
}
