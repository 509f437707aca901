/*
 * Styles the title text of tabs that use a custom view. On selection and reselection the
 * tvTextTabTitle view gets TextStyler.applyStyle with true and color_7932E6, and on unselection it
 * gets false and color_alpha_black_50. Each callback then requests a new layout on that text view.
 */
package app.cyvalia;

import android.view.View;
import android.widget.TextView;

import app.call.report.TextStyler;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

public final class TabTextColorListener implements TabLayout.OnTabSelectedListener {
    public TabTextColorListener() {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
        TextView textView;
        // A null tab or a tab without a custom view gives a null text view, which is still passed
        // to applyStyle but skips requestLayout.
        if (tab == null || tab.getCustomView() == null) {
            textView = null;
        } else {
            View customView = tab.getCustomView();
            textView = customView == null ? null : (TextView) customView.findViewById(R.id.tvTextTabTitle);
        }
        // Reselection reapplies the selected styling, so the tab looks the same as after
        // onTabSelected.
        TextStyler.applyStyle(textView, true, R.color.color_7932E6, null);
        if (textView != null) {
            // Requests a new measure and layout so the tab reflects any size change the new style
            // causes.
            textView.requestLayout();
        }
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
        TextStyler.applyStyle(textView, true, R.color.color_7932E6, null);
        if (textView != null) {
            textView.requestLayout();
        }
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
        TextStyler.applyStyle(textView, false, R.color.color_alpha_black_50, null);
        if (textView != null) {
            textView.requestLayout();
        }
    }
}
