/*
 * Banner page listener that, on each page selection, saves the index on VipCardActivity, selects
 * the matching tab and replaces loadJob with a new one for that page; the scroll callbacks do
 * nothing.
 */
package app.ixrevio;

import androidx.lifecycle.Lifecycle;

import chat.streammet.videocall.internal.activity.VipCardActivity;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.listener.OnPageChangeListener;

import kii.BuildersKt;
import kotlinx.coroutines.Job;

public final class VipCardPageListener implements OnPageChangeListener {

    public final VipCardActivity activity;

    public VipCardPageListener(VipCardActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {

    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int page) {

        VipCardActivity vipActivity = this.activity;
        vipActivity.selectedIndex = page;
        TabLayout.Tab tab = vipActivity.getBinding().tabLayout.getTabAt(vipActivity.selectedIndex);
        // getTabAt returns null for an index with no tab; then no tab is selected, but the load
        // job is still replaced.
        if (tab != null) {
            tab.select();
        }
        int currentTab = vipActivity.selectedIndex;
        Job job = vipActivity.loadJob;
        if (job != null) {
            // The old job is cancelled before the new one is assigned, so loadJob always refers to
            // the job for the latest page.
            job.cancel(null);
        }
        Lifecycle lifecycle = vipActivity.getLifecycle();
        vipActivity.loadJob = BuildersKt.aM(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycle), null, null, new CardRefreshJob(vipActivity, currentTab, false, null), 3);
    }

}
