/*
 * Restyles FansRankFragment when a ViewPager2 page is selected. Every selection first posts event
 * 8208 with the page index through ComposeBridge. Page 0 then gets the daily background, top text
 * image, tab background and color resources. Any other index gets the weekly set.
 */
package chat.room.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.R;

import app.camera.impl.ComposeBridge;
import app.util3.ResourceUtils;
import com.google.android.material.tabs.TabLayout;
import live.room.model.CallSignalCmdB;

public final class FansRankPageListener extends ViewPager2.OnPageChangeCallback {
    public final FansRankFragment this$0;

    public FansRankPageListener(FansRankFragment fansRankFragment) {
        this.this$0 = fansRankFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        // This event is posted before any view changes, for every index, including indexes above
        // 1.
        ComposeBridge.postEvent(new CallSignalCmdB(8208, Integer.valueOf(i)));
        TextView view = null;
        FansRankFragment fansRankFragment = this.this$0;
        // This block sets only the background for index 0 or 1; indexes above 1 leave the image
        // unchanged here. The full restyle below sets the background again.
        if (i != 0) {
            if (i == 1) {
                AppCompatImageView appCompatImageView2 = fansRankFragment.bgImage;
                if (appCompatImageView2 == null) {
                    appCompatImageView2 = null;
                }
                appCompatImageView2.setImageResource(R.mipmap.bg_fans_rank_container_weekly);
            }
        } else {
            AppCompatImageView appCompatImageView = fansRankFragment.bgImage;
            if (appCompatImageView == null) {
                appCompatImageView = null;
            }
            appCompatImageView.setImageResource(R.mipmap.bg_fans_rank_container_daily);
        }
        // Page 0 applies the daily resources and returns early. Every other index falls through to
        // the weekly resources, so an index of 2 would also look weekly.
        if (i == 0) {
            AppCompatImageView appCompatImageView3 = fansRankFragment.bgImage;
            if (appCompatImageView3 == null) {
                appCompatImageView3 = null;
            }
            appCompatImageView3.setImageResource(R.mipmap.bg_fans_rank_container_daily);
            ImageView imageView = fansRankFragment.topTextImage;
            if (imageView == null) {
                imageView = null;
            }
            imageView.setImageResource(R.mipmap.ic_fans_rank_daily_top_text);
            TabLayout tabLayout = fansRankFragment.tabLayout;
            if (tabLayout == null) {
                tabLayout = null;
            }
            tabLayout.setBackgroundResource(R.drawable.bg_fans_rank_type_change_daily);
            TabLayout tabLayout3 = fansRankFragment.tabLayout;
            if (tabLayout3 == null) {
                tabLayout3 = null;
            }
            // setTabTextColors takes the normal color, then the selected color. Unselected tabs
            // get the _tran50 resource and the selected tab gets color_019AA3.
            tabLayout3.setTabTextColors(ResourceUtils.getColorById(R.color.color_00767C_tran50), ResourceUtils.getColorById(R.color.color_019AA3));
            TextView textView = fansRankFragment.timeUnitText;
            (textView != null ? textView : view).setTextColor(ResourceUtils.getColorById(R.color.color_00767C));
            return;
        }
        // Weekly styling, reached for every index other than 0.
        AppCompatImageView appCompatImageView4 = fansRankFragment.bgImage;
        if (appCompatImageView4 == null) {
            appCompatImageView4 = null;
        }
        appCompatImageView4.setImageResource(R.mipmap.bg_fans_rank_container_weekly);
        ImageView imageView2 = fansRankFragment.topTextImage;
        if (imageView2 == null) {
            imageView2 = null;
        }
        imageView2.setImageResource(R.mipmap.ic_fans_rank_weekly_top_text);
        TabLayout tabLayout2 = fansRankFragment.tabLayout;
        if (tabLayout2 == null) {
            tabLayout2 = null;
        }
        tabLayout2.setBackgroundResource(R.drawable.bg_fans_rank_type_change_weekly);
        TabLayout tabLayout4 = fansRankFragment.tabLayout;
        if (tabLayout4 == null) {
            tabLayout4 = null;
        }
        // Here the selected tab and the time-unit text share color_BC6918, and unselected tabs use
        // its _tran50 variant.
        tabLayout4.setTabTextColors(ResourceUtils.getColorById(R.color.color_BC6918_tran50), ResourceUtils.getColorById(R.color.color_BC6918));
        TextView textView2 = fansRankFragment.timeUnitText;
        (textView2 != null ? textView2 : view).setTextColor(ResourceUtils.getColorById(R.color.color_BC6918));
    }
}
