/*
 * Shows lucky gift ranking pages at the bottom of the screen in a ViewPager2 whose tabs a
 * TabLayoutMediator binds. initViews chooses one page or two from AppModeFlags.isInterviewMode. In
 * that mode the tab strip is hidden and a plain title is shown; otherwise a second, history title
 * is added. RankPagerAdapter reads the same flag to report 1 or 2 pages, keeping page count and
 * title list in step. onViewReady sends a show event through EventLogger.
 */
package app.gift;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.misc.ViewUtils;
import app.avatar3.ConfigState;
import app.diagnostics.AppUtilsKt;
import app.text.AppUtils;
import app.ui2.BaseDialogFragment;
import app.ui4.MultiCallbackListener;
import app.chat.BaseFragment;
import mode.AppModeFlags;

import chat.beltevik.videocall.lib_commons.model.RankUpdateDateConfig;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import upload.ChatViewUtils;

import java.util.ArrayList;

public final class GiftRankDialog extends BaseDialogFragment {
    /** The class's stability marker (the Compose compiler's $stable), which the gift rank click reads and leaves unused. */
    public static final int $stable = 0;
    public static final int INITIAL_TAB = 0;
    /** 0: the marker the rank tabs' title step (app.ui4.MultiCallbackListener kind 7) reads (GUESS 0, as the tree's other DEFAULT_FLAGs). */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final float getDimAmount() {
        // A dim amount of 0 means the content behind the dialog is not darkened.
        return 0.0f;
    }

    @Override
    public final void onViewReady() {
        String show = AppUtils.stripNoiseChars("sho$w");
        String rank = AppUtils.stripNoiseChars("liv$e_l%uck&y_g'ift(_ra)nk");
        EventLogger eventLogger = new EventLogger(rank);
        eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), show);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    @Override
    public final int getGravity() {
        // 80 equals android.view.Gravity.BOTTOM, so the dialog sits at the bottom edge.
        return 80;
    }

    @Override
    public final int getWidth() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the dialog spans the full width.
        return -1;
    }

    @Override
    public final int getLayoutRes() {
        return chat.beltevik.videocall.R.layout.fragment_dialog_lucky_gift_rank;
    }

    @Override
    public final int getHeight() {
        // Fixed height from 428 dp through AppUtilsKt.dpToPxFloat, truncated to int by the cast.
        return (int) AppUtilsKt.dpToPxFloat(428);
    }

    @Override
    public final void initViews() {
        // All view setup is skipped while there is no root view.
        if (this.rootView != null) {
            TextView tvTitle = (TextView) this.rootView.findViewById(chat.beltevik.videocall.R.id.tvRankTitle);
            ViewPager2 vpRank = (ViewPager2) this.rootView.findViewById(chat.beltevik.videocall.R.id.rankViewPager);
            TabLayout tabLayoutRank = (TabLayout) this.rootView.findViewById(chat.beltevik.videocall.R.id.rankTabLayout);
            TextView tvTips = (TextView) this.rootView.findViewById(chat.beltevik.videocall.R.id.tvRankUpdate);
            // Titles in page order. The mediator asks for one title per page, so its size has to
            // match RankPagerAdapter.getItemCount.
            ArrayList tabTitles = new ArrayList<>();
            tabTitles.add(ChatViewUtils.getString2(chat.beltevik.videocall.R.string.lucky_gift_rank));
            boolean depressionMode = AppModeFlags.isInterviewMode();
            // One-page mode: the tab strip is hidden, the static title is shown instead, and only
            // the rank title is listed.
            if (depressionMode) {
                ViewUtils.makeGone(tabLayoutRank);
                ViewUtils.makeVisible(tvTitle);
            } else {
                ViewUtils.makeVisible(tabLayoutRank);
                ViewUtils.makeGone(tvTitle);
                // The history title goes second, matching createFragment's non-zero position.
                tabTitles.add(ChatViewUtils.getString2(chat.beltevik.videocall.R.string.lucky_gift_my_history));
            }
            if (tabLayoutRank != null) {
                tabLayoutRank.addOnTabSelectedListener(new RankTabSelectedListener());
            }
            RankPagerAdapter adapter = new RankPagerAdapter(getChildFragmentManager(), getLifecycle());
            vpRank.setAdapter(adapter);
            vpRank.setUserInputEnabled(true);
            // autoRefresh true rebuilds the tabs when the adapter's data changes, and smoothScroll
            // false makes tab taps jump straight to the page. The MultiCallbackListener built with
            // the titles and kind 7 configures each tab.
            TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayoutRank, vpRank, true, false, new MultiCallbackListener(tabTitles, 7));
            tabLayoutMediator.attach();
            // Opens on the rank page at position 0.
            vpRank.setCurrentItem(0);
            RankUpdateDateConfig rankUpdateDateConfig = ConfigState.rankUpdateDateConfig;
            String contentText = rankUpdateDateConfig != null ? rankUpdateDateConfig.getContentText() : null;
            // When the config or its content text is missing, the text falls back to the
            // stripNoiseChars result of an empty literal, so setText is never handed null here.
            tvTips.setText(contentText == null ? AppUtils.stripNoiseChars("") : contentText);
        }
    }

    public final class RankPagerAdapter extends FragmentStateAdapter {
        @Override
        public final Fragment createFragment(int i) {
            BaseFragment fragment;
            if (i == 0) {
                int state = LuckyGiftRankFragment.DEFAULT_STATE;
                fragment = new LuckyGiftRankFragment();
            } else {
                int state = LuckyGiftHistoryFragment.DEFAULT_STATE;
                fragment = new LuckyGiftHistoryFragment();
            }
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // Has to agree with the titles list built in initViews: 1 page in interview mode, 2
            // otherwise.
            return AppModeFlags.isInterviewMode() ? 1 : 2;
        }

        public RankPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }
    }
}
