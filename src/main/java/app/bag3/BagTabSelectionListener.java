/*
 * Keeps the title text of custom bag tabs in step with the selection. Selected and reselected tabs
 * both get the flag true and the selected color, and unselected tabs get false and the gray color.
 * These match the styles onConfigureTab gives at setup, so tabs look the same before and after the
 * first change.
 */
package app.bag3;

import android.view.View;
import android.widget.TextView;

import app.call.report.TextStyler;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

public final class BagTabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        // The title stays null when the tab or its custom view is missing, and null is still
        // handed to applyStyle.
        TextView tvBagTabTitle = null;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                tvBagTabTitle = customView.findViewById(R.id.tvBagTabTitle);
            }
        }
        TextStyler.applyStyle(
                tvBagTabTitle,
                true,
                R.color.color_bag_tab_text_selected,
                null
        );
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView tvBagTabTitle = null;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                tvBagTabTitle = customView.findViewById(R.id.tvBagTabTitle);
            }
        }
        TextStyler.applyStyle(
                tvBagTabTitle,
                true,
                R.color.color_bag_tab_text_selected,
                null
        );
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Same lookup as the other two callbacks; only the style flag and color differ.
        TextView tvBagTabTitle = null;
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                tvBagTabTitle = customView.findViewById(R.id.tvBagTabTitle);
            }
        }
        TextStyler.applyStyle(
                tvBagTabTitle,
                false,
                R.color.color_838388,
                null
        );
    }

}
