/*
 * Changes the look of a tab's tvTitle when tab selection changes. A selected tab gets color_844AF1
 * and an unselected tab gets color_9E9E9F. In both cases, when the shared Logger.anchorConfig has
 * its imListMerge flag set, the ChatListTextStyle appearance is also applied.
 */
package app.tabs;

import android.view.View;
import android.widget.TextView;

import app.config.Logger;

import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.ShowUseConfig;

import com.google.android.material.tabs.TabLayout;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab, a tab with no custom view, or a view with no tvTitle skips the recolor. The
        // config is still read afterwards.
        View customView = tab != null ? tab.getCustomView() : null;
        TextView textView = customView != null ? customView.findViewById(R.id.tvTitle) : null;
        if (textView != null) {
            textView.setTextColor(ResourceUtils.getColorById(R.color.color_844AF1));
        }
        AnchorConfigData data = Logger.anchorConfig;
        // Stays false when anchorConfig or its ShowUseConfig is null, so a missing config means no
        // style is applied.
        boolean goneIM = false;
        if (data != null) {
            ShowUseConfig showUseConfig = data.getShowUseConfig();
            if (showUseConfig != null) {
                goneIM = showUseConfig.getImListMerge();
            }
        }
        if (goneIM) {
            if (textView != null) {
                // The single-argument setTextAppearance needs API level 23 or higher. If the style
                // defines a text color, that color replaces the one set just above.
                textView.setTextAppearance( R.style.ChatListTextStyle);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab != null ? tab.getCustomView() : null;
        TextView textView = customView != null ? customView.findViewById(R.id.tvTitle) : null;
        if (textView != null) {
            // Applies the unselected color. Otherwise it follows the same steps as onTabSelected.
            textView.setTextColor(ResourceUtils.getColorById(R.color.color_9E9E9F));
        }
        AnchorConfigData data = Logger.anchorConfig;
        boolean goneIM = false;
        if (data != null) {
            ShowUseConfig showUseConfig = data.getShowUseConfig();
            if (showUseConfig != null) {
                goneIM = showUseConfig.getImListMerge();
            }
        }
        if (goneIM) {
            if (textView != null) {
                textView.setTextAppearance( R.style.ChatListTextStyle);
            }
        }
    }

    /**
     * Reselecting a tab changes nothing, so the styling set at selection stays in place.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
