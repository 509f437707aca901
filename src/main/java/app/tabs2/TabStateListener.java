/*
 * Restyles a tab's title text as the selection moves: on select and on unselect the title view is
 * looked up inside the tab's custom view and handed to ChatViewUtils.styleTitleText with true or
 * false respectively, and reselecting leaves the style untouched.
 */
package app.tabs2;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

import upload.ChatViewUtils;

public final class TabStateListener implements TabLayout.OnTabSelectedListener {

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab or a tab without a custom view gives a null title view, which is still passed
        // to the styling call.
        TextView tvTitle = (tab != null && tab.getCustomView() != null)
                ? (TextView) tab.getCustomView().findViewById(R.id.tvTitle) : null;
        TextView tvShadow = (tab != null && tab.getCustomView() != null)
                ? (TextView) tab.getCustomView().findViewById(R.id.tvTitleShadow) : null;
        ChatViewUtils.styleTitleText(tvTitle, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        TextView tvTitle = (tab != null && tab.getCustomView() != null)
                ? (TextView) tab.getCustomView().findViewById(R.id.tvTitle) : null;
        TextView tvShadow = (tab != null && tab.getCustomView() != null)
                ? (TextView) tab.getCustomView().findViewById(R.id.tvTitleShadow) : null;
        ChatViewUtils.styleTitleText(tvTitle, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
