/*
 * Logs a tab-click analytics event each time the pager settles on a page, but only while the
 * owning fragment is resumed. The page index is looked up in the fragment's tabTitleIds list, and
 * the title id found there picks which FollowTypes value is logged.
 */
package app.follow;

import androidx.viewpager2.widget.ViewPager2;

import chat.streammet.videocall.R;

import app.tracking.FollowTypes;
import app.tracking.TabClickTracker;
import app.tracking.TabType;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final FollowGroupFragment fragment;

    public TabPageChangeCallback(FollowGroupFragment followGroupFragment) {
        this.fragment = followGroupFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        if (this.fragment.isResumed()) {
            // getOrNull returns null for an index outside tabTitleIds, so a page with no title
            // entry logs nothing.
            Integer titleId = kotlin.collections.CollectionsKt.getOrNull(this.fragment.tabTitleIds, i);
            if (titleId != null) {
                // Any title id other than R.string.tab_follow_girls logs FOLLOW_ROOM.
                String pageName = (titleId.intValue() == R.string.tab_follow_girls ? FollowTypes.FOLLOW_GIRL : FollowTypes.FOLLOW_ROOM).getValue();
                TabClickTracker.logTabClick(TabType.FOLLOW_TAB.getValue(), pageName, pageName);
            }
        }
    }
}
