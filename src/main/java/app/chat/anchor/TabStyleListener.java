/*
 * Restyles the tvTitle TextView in a tab's custom view as tabs change: a selected tab gets the
 * selectedColor resource resolved through ChatViewUtils, and an unselected one gets
 * unselectedColor. When the shared Logger.anchorConfig exists and its ShowUseConfig reports
 * imListMerge, both callbacks also apply ChatListTextStyle. Reselecting a tab changes nothing.
 */
package app.chat.anchor;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.ShowUseConfig;

import com.google.android.material.tabs.TabLayout;

import config.Logger;

import upload.ChatViewUtils;

public final class TabStyleListener implements TabLayout.OnTabSelectedListener {
    /**
     * Both fields hold color resource ids, not color values; they are resolved to colors on each
     * callback.
     */
    public final int selectedColor;
    public final int unselectedColor;

    public TabStyleListener() {
        this.selectedColor = R.color.common_color_5;
        this.unselectedColor = R.color.common_color_m_3;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView;
        View customView;
        // A null tab, or a tab without a custom view, leaves textView null, and no color or style
        // is applied.
        if (tab == null || (customView = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) customView.findViewById(R.id.tvTitle);
        }
        if (textView != null) {
            // The color is set before the text appearance, so if ChatListTextStyle defines a text
            // color, that color replaces this one.
            textView.setTextColor(ChatViewUtils.resolveThemeColor(this.selectedColor));
        }
        // Logger.anchorConfig is a shared static read on every callback, so a config set later
        // takes effect on the next tab change.
        AnchorConfigData anchorConfigData = Logger.anchorConfig;
        if (anchorConfigData != null) {
            boolean imListMerge = false;

            ShowUseConfig showUseConfig = anchorConfigData.getShowUseConfig();

            if (showUseConfig != null && showUseConfig.getImListMerge()) {
                imListMerge = true;
            }
            if (imListMerge && textView != null) {
                textView.setTextAppearance(R.style.ChatListTextStyle);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        View customView;
        if (tab == null || (customView = tab.getCustomView()) == null) {
            textView = null;
        } else {
            textView = (TextView) customView.findViewById(R.id.tvTitle);
        }
        if (textView != null) {
            textView.setTextColor(ChatViewUtils.resolveThemeColor(this.unselectedColor));
        }
        AnchorConfigData anchorConfigData =Logger.anchorConfig;
        if (anchorConfigData != null) {
            ShowUseConfig showUseConfig = anchorConfigData.getShowUseConfig();
         // True only when ShowUseConfig exists and getImListMerge() returns true, the same rule
         // onTabSelected applies.
         boolean imListMerge=showUseConfig == null||!showUseConfig.getImListMerge() ? false : true;
            if (imListMerge) {
                if (textView != null) {
                    textView.setTextAppearance(R.style.ChatListTextStyle);
                }
            }
        }
    }

    /**
     * Reselection keeps the tab's current style.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
