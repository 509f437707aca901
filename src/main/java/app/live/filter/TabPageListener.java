/*
 * ViewPager2 page callback for the group fragment. It records the selected position on the
 * fragment, optionally reports the selection, logs the current page and, only while the fragment
 * is resumed, sends a tab-click event for the wall type at that position.
 */
package app.live.filter;

import androidx.viewpager2.widget.ViewPager2;

import app.tracking.FollowTypes;
import app.tracking.TabClickTracker;
import app.tracking.TabType;

import chat.beltevik.videocall.R;

import Lists.ListJoiner;

public final class TabPageListener extends ViewPager2.OnPageChangeCallback {
    public final LiveGroupFragment host;

    public TabPageListener(LiveGroupFragment liveGroupFragment) {
        super();
        this.host = liveGroupFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        LiveGroupFragment fragment = host;
        // Stored before the report and log calls below, so they read the new position.
        fragment.currentPosition = position;
        // Reporting is off unless the fragment has set shouldReportTab.
        if (fragment.shouldReportTab) {
            fragment.reportTabSelected(position);
        }
        fragment.logCurrentTabPage();
        // Selections that happen while the fragment is not resumed send no click event.
        if (fragment.isResumed()) {
            Integer tabType = ListJoiner.getAt(position, fragment.tabTypes);
            // A null tab type for this position skips tracking.
            if (tabType != null) {
                // Only the party string resource maps to PARTY_WALL; every other tab type counts
                // as LIVE_WALL. The same value is passed as both event arguments.
                String value = (tabType.intValue() == R.string.str_party ? FollowTypes.PARTY_WALL : FollowTypes.LIVE_WALL).getValue();
                TabClickTracker.logTabClick(TabType.ANCHOR_LIVE_TAB.getValue(), value, value);
            }
        }
    }
}
