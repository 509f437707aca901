/*
 * Styles the tvTextTabTitle view in a tab's custom view as tabs change. Selected and reselected
 * tabs get TextStyler.applyStyle with true and color_1B1624, and unselected tabs get false and
 * color_838388. Unlike TabTextColorListener, it does not request a layout after styling.
 */
package app.live.ui;

import android.view.View;
import android.widget.TextView;

import app.call.report.TextStyler;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {
    public TabColorListener() {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        TextView textView;
        // A null tab or one without a custom view leads to a null text view, which is still handed
        // to applyStyle.
        if (tab == null || tab.getCustomView() == null) {
            textView = null;
        } else {
            View customView = tab.getCustomView();
            textView = customView == null ? null : (TextView) customView.findViewById(R.id.tvTextTabTitle);
        }
        // Reselection reapplies the selected styling unchanged.
        TextStyler.applyStyle(textView, true, R.color.color_1B1624, null);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        TextView textView;
        if (tab == null || tab.getCustomView() == null) {
            textView = null;
        } else {
            View customView = tab.getCustomView();
            textView = customView == null ? null : (TextView) customView.findViewById(R.id.tvTextTabTitle);
        }
        TextStyler.applyStyle(textView, true, R.color.color_1B1624, null);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView textView;
        if (tab == null || tab.getCustomView() == null) {
            textView = null;
        } else {
            View customView = tab.getCustomView();
            textView = customView == null ? null : (TextView) customView.findViewById(R.id.tvTextTabTitle);
        }
        // Only the flag and the color differ from the selected case.
        TextStyler.applyStyle(textView, false, R.color.color_838388, null);
    }
}
