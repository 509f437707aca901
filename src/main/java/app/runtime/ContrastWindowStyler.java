/*
 * Styles a window edge to edge and colors the status and navigation bars from two style configs. A
 * config with colorMode 0 gets a fully transparent bar, and only in that mode does the system
 * enforce contrast on the navigation bar. The icon-appearance hints are set through an insets
 * controller picked by SDK level.
 */
package app.runtime;

import insets.Api26Controller;
import insets.HashUtils;
import insets.KeyboardController;
import insets.ListenerQuestionGroupResponse;
import insets.RankMember;
import purchase.CallBizInfo;
import insets.ChatHelper;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class ContrastWindowStyler extends FlagWindowStyler {
    @Override
    public void applyColors(StyleConfig statusBarConfig, StyleConfig navBarConfig, Window window, View content, boolean statusBarLight, boolean navBarLight) {
        ChatHelper windowInsetsControllerCompat;
        ListenerQuestionGroupResponse.setDecorFitsSystemWindows(window, false);
        // A colorMode of 0 gives color 0 (transparent). Otherwise the light flag picks the color,
        // for example colorMode 1 with statusBarLight true gives lightColor.
        int statusBarColor = statusBarConfig.colorMode == 0 ? 0 : statusBarLight ? statusBarConfig.lightColor : statusBarConfig.darkColor;
        int navBarColor = navBarConfig.colorMode == 0 ? 0 : navBarLight ? navBarConfig.lightColor : navBarConfig.darkColor;
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navBarColor);
        CallBizInfo.applyWindowFlags(window);
        // Contrast is enforced only for a transparent navigation bar (colorMode 0), so a colored
        // bar is shown exactly as configured.
        window.setNavigationBarContrastEnforced(navBarConfig.colorMode == 0);
        if (Build.VERSION.SDK_INT >= 30) {
            new KeyboardController.Impl(content).view = content;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // The controller is chosen by API level: 30 and above, 26 to 29, and below 26.
            windowInsetsControllerCompat = new RankMember(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowInsetsControllerCompat = new Api26Controller(window);
        } else {
            windowInsetsControllerCompat = new HashUtils(window);
        }
        // Each hint gets the negation of its light flag, so a light status bar passes false and a
        // dark one passes true.
        windowInsetsControllerCompat.setPending(!statusBarLight);
        windowInsetsControllerCompat.setVisibleHint(!navBarLight);
    }
}
