/*
 * Keeps VideoFlowingActivity's paging state in step with its ViewPager2: it records the selected
 * index, video and uid, tracks whether the user is dragging, applies a deferred adapter refresh
 * once scrolling stops, and asks for more videos when the user drags at the last page.
 * onPageScrolled reads isFirstLoad, set in onPageSelected, and isPaused, set on scroll-state
 * changes.
 */
package app.tasks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.diagnostics.MmkvStore;
import app.text.AppUtils;
import app.ui.RecoVideoPagerAdapter;
import app.video.flowing.VideoFlowingActivity;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

public final class VibePageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final VideoFlowingActivity owner;
   public VibePageChangeListener(VideoFlowingActivity activity) {
       super();
       owner = activity;
   }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // State 1 is ViewPager2's dragging state, so isPaused is true only while the pager is
        // being dragged.
        owner.isPaused = state == 1;
        if (owner.pendingRefresh && state == 0) {
            // A refresh requested mid-scroll waits for state 0, idle; pendingRefresh is cleared
            // even if notifyDataSetChanged throws.
            try {
                (owner.adapter).notifyDataSetChanged();
            } catch (Exception e) {
            }
            owner.pendingRefresh = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // isListReady is cleared first so repeated scroll callbacks fetch only once until the
        // activity sets it again.
        if (owner.isFirstLoad && owner.isPaused && positionOffsetPixels == 0 && owner.isListReady) {
            owner.isListReady = false;
            owner.fetchVideos();
        }

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        owner.currentIndex = position;
        RecyclerView.Adapter adapter2 = owner.getBinding().viewPager.getAdapter();
        int itemCount = adapter2 != null ? adapter2.getItemCount() : 0;
        // With 10 pages, selecting position 9 sets isFirstLoad true; any earlier page sets it
        // false.
        owner.isFirstLoad = position == itemCount - 1;
        RecoVideoPagerAdapter videoPagerAdapter = owner.adapter;
        RecoVideoEntity videoEntity = null;
        // The pager count can differ from items. A position past the list end leaves the current
        // video null.
        if (position <= videoPagerAdapter.items.size() - 1) {
            videoEntity = videoPagerAdapter.items.get(position);
        }
        owner.currentVideo = videoEntity;
        String uid;
            if (videoEntity == null || (uid = videoEntity.getUid()) == null) {
                uid = AppUtils.stripNoiseChars("");
            }
        owner.currentUid = uid;
        VideoFlowingActivity.prefetchNextVideo(owner, position);

         // If the guide was shown before, the empty view is hidden; otherwise scheduleHideGuide
         // takes care of the guide.
         if (MmkvStore.getBoolean2(AppUtils.stripNoiseChars("has$_sh%ow_&vid'eo_(gui)de"), false)) {
             owner.hideEmptyView();
             return;
         }
         owner.scheduleHideGuide();
    }
}
