/*
 * Sends one tab-click event built from the caller's first, second and selected tab values plus a
 * third-tab value taken from a fixed constant.
 */
package app.tracking;

import analytics.sender.Defaults;

import app.analytics.EventLogger;

import analytics.params.SizeUtils;

public final class TabClickTracker {
  public static void logTabClick(String firstTab, String secondTab, String selectedTab) {
    String thirdTab = app.text.AppUtils.stripNoiseChars("");
    EventLogger event = new EventLogger(app.text.AppUtils.stripNoiseChars("tab$_cl%ick"));
    // Each call adds two key and value pairs. The event goes to Defaults.invokeWithDefaults only
    // after all four are in place.
    SizeUtils.putTwoTranslated("fir$st_%tab", event, firstTab, "sec$ond%_ta&b", secondTab);
    SizeUtils.putTwoTranslated("thi$rd_%tab", event, thirdTab, "sel$ect%_ta&b", selectedTab);
    Defaults.invokeWithDefaults(event, false, 3);
  }
}
