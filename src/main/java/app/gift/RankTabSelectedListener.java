/*
 * Tab listener for the gift rank tabs. It makes the selected tab's text bold and the unselected
 * tab's text regular through ChatViewUtils.setTabTextBold; reselecting a tab changes nothing.
 */
package app.gift;

import com.google.android.material.tabs.TabLayout;

import upload.ChatViewUtils;

public final class RankTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ChatViewUtils.setTabTextBold(tab, true);
        CharSequence text = tab.getText();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        ChatViewUtils.setTabTextBold(tab, false);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
