/*
 * Builds the live room's two-page fans rank panel. initData looks up the child views and fills a
 * ViewPager2 with two FansRankFragment2 pages that differ only in rankType. It links the TabLayout
 * to the pager with a TabLayoutMediator, sizes the background, and shows the update-date text from
 * ConfigState. initAdapters then wires a tap-to-hide view and FansRankPageListener, so it needs
 * the views initData found. playContainerTransition fades the root container out, and
 * onDestroyView detaches the mediator.
 */
package chat.room.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.Fade;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RankUpdateDateConfig;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import app.avatar3.ConfigState;
import app.collections.CollectionUtils;
import app.diagnostics.AppUtilsKt;
import app.liveroom2.BaseRoomFragment;
import app.strings.StringDecoder;
import app.util3.ResourceUtils;
import app.view.DispatchingListener;
import screen.ScreenMetrics;

public final class FansRankFragment extends BaseRoomFragment {
    /**
     * Page index 0 is the page built with rankType 0, which FansRankPageListener styles with the
     * daily resources.
     */
    public static final int defaultTab = 0;
    public AppCompatImageView bgImage;
    public ConstraintLayout rootContainer;
    public TabLayout tabLayout;
    public ImageView topTextImage;
    public TextView timeUnitText;
    /**
     * Titles are in page order, daily for page 0 and weekly for page 1, one per page of the
     * two-page adapter.
     */
    public final List<String> tabTitles = CollectionUtils.listOfOrEmpty(new String[]{ResourceUtils.getStringById(R.string.fans_rank_tab_daily), ResourceUtils.getStringById(R.string.fans_rank_tab_weekly)});
    public ViewPager2 viewPager;
    /**
     * Kept so onDestroyView can detach it. Created and attached in initData.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Tapping this view hides the whole panel through ContainerClickListener, which is set in
     * initAdapters.
     */
    public View occupancyView;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_room_fans_rank;
    }

    @Override
    public final void initListeners() {
    }

    /**
     * Runs the full setup in order: view lookup, adapter, page limit, tab mediator, background
     * size, then the time-unit text. Every later step reads the fields assigned by the first step.
     */
    @Override
    public final void initData() {
        View view = this.rootView;
        String contentText = null;
        if (view == null) {
            view = null;
        }
        // Each child view is looked up once here. FansRankPageListener and the click listeners
        // read these fields directly instead of searching again.
        this.rootContainer = (ConstraintLayout) view.findViewById(R.id.rootFansContainer);
        this.viewPager = (ViewPager2) view.findViewById(R.id.vpFansRank);
        this.tabLayout = (TabLayout) view.findViewById(R.id.tabChangeRankType);
        this.bgImage = (AppCompatImageView) view.findViewById(R.id.bgFansRankContainer);
        this.timeUnitText = (TextView) view.findViewById(R.id.tvTimeUnit);
        this.occupancyView = view.findViewById(R.id.viewOccupancy);
        this.topTextImage = (ImageView) view.findViewById(R.id.ivFansRankTopText);
        ViewPager2 viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            viewPager2 = null;
        }
        final FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The adapter uses the child fragment manager and this fragment's lifecycle, so the pages
        // live and die with this fragment rather than with the activity.
        viewPager2.setAdapter(new FragmentStateAdapter(childFragmentManager, lifecycle) {
            @Override
            public final int getItemCount() {
                // Fixed at two pages, matching the two entries of tabTitles.
                return 2;
            }

            @Override
            public final Fragment createFragment(int i) {
                FansRankFragment2 fansRankFragment2;
                // Both branches build the same FansRankFragment2 with the same push-room flag.
                // Page 0 gets rankType 0, and any other index gets rankType 1.
                if (i == 0) {
                    BaseRoomParams roomParams = FansRankFragment.this.roomParams;
                    // With no roomParams the flag defaults to false.
                    boolean isPushRoom = roomParams != null ? roomParams.isPushRoom() : false;
                    fansRankFragment2 = new FansRankFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode("isP$ush%Roo&m"), isPushRoom);
                    fansRankFragment2.setArguments(bundle);
                    fansRankFragment2.rankType = 0;
                } else {
                    BaseRoomParams roomParams = FansRankFragment.this.roomParams;
                    boolean isPushRoom = roomParams != null ? roomParams.isPushRoom() : false;
                    fansRankFragment2 = new FansRankFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(StringDecoder.decode("isP$ush%Roo&m"), isPushRoom);
                    fansRankFragment2.setArguments(bundle);
                    fansRankFragment2.rankType = 1;
                }
                return fansRankFragment2;
            }
        });
        ViewPager2 viewPager3 = this.viewPager;
        if (viewPager3 == null) {
            viewPager3 = null;
        }
        // One offscreen page on each side means that, with only two pages, both stay created while
        // the user swipes between them.
        viewPager3.setOffscreenPageLimit(1);
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 == null) {
            tabLayout2 = null;
        }
        ViewPager2 viewPager4 = this.viewPager;
        if (viewPager4 == null) {
            viewPager4 = null;
        }
        // DispatchingListener receives this fragment and the code 3 and configures each tab as the
        // mediator creates it. The mediator then keeps tab selection and the current page in step.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout2, viewPager4, new DispatchingListener(this, 3));
        this.tabMediator = tabLayoutMediator;
        tabLayoutMediator.attach();
        AppCompatImageView appCompatImageView = this.bgImage;
        if (appCompatImageView == null) {
            appCompatImageView = null;
        }
        ((ConstraintLayout.LayoutParams) appCompatImageView.getLayoutParams()).height = ScreenMetrics.SCREEN_HEIGHT / 4 * 3;
        TextView textView = this.timeUnitText;
        if (textView == null) {
            textView = null;
        }
        // The text comes from the shared ConfigState. When the config or its content text is null,
        // the decoded fallback string is shown instead.
        RankUpdateDateConfig rankUpdateDateConfig = ConfigState.rankUpdateDateConfig;
        if (rankUpdateDateConfig != null) {
            contentText = rankUpdateDateConfig.getContentText();
        }
        textView.setText(contentText == null ? StringDecoder.decode("") : contentText);
    }

    /**
     * Attaches the tap-to-hide listener and the page callback. Both use occupancyView and
     * viewPager as assigned in initData, so initData must have run first.
     */
    @Override
    public final void initAdapters() {
        View view = this.occupancyView;
        ViewPager2 viewPager2 = null;
        if (view == null) {
            view = null;
        }
        // The listener is given the view itself so it can disable it and later post the re-enable
        // runnable on it.
        view.setOnClickListener(new ContainerClickListener(view, this));
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 != null) {
            viewPager2 = viewPager22;
        }
        // On every page change the callback restyles this fragment's views and posts event 8208
        // with the page index.
        viewPager2.registerOnPageChangeCallback(new FansRankPageListener(this));
    }

    /** rootContainer, under the name the live room's fans rank panel shows the page by. */
    public final ConstraintLayout getContentLayout() {
        return this.rootContainer;
    }

    /** playContainerTransition, under the name the fans rank panel hides the page by (command 8207). */
    public final void playHideAnimation() {
        playContainerTransition();
    }

    /**
     * Fades rootContainer out over 200 ms. beginDelayedTransition records the current scene first,
     * and the following visibility change is then animated by the Fade. Hiding the container
     * before that call would make the change instant.
     */
    public final void playContainerTransition() {
        Transition transition = new Fade();
        transition.setDuration(200L);
        ConstraintLayout constraintLayout = this.rootContainer;
        ViewGroup viewGroup = null;
        if (constraintLayout == null) {
            constraintLayout = null;
        }
        // Only the container is targeted, so other view changes in the same frame are not animated
        // by this Fade.
        transition.addTarget((View) constraintLayout);
        ConstraintLayout constraintLayout2 = this.rootContainer;
        if (constraintLayout2 != null) {
            viewGroup = constraintLayout2;
        }
        TransitionManager.beginDelayedTransition(viewGroup, transition);
        ConstraintLayout constraintLayout3 = this.rootContainer;
        if (constraintLayout3 == null) {
            constraintLayout3 = null;
        }
        AppUtilsKt.setVisible(constraintLayout3, false);
    }

    /**
     * Unlinks the mediator from the TabLayout and ViewPager2 whose views are being destroyed. The
     * isAttached guard skips a mediator that never attached or was already detached.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TabLayoutMediator tabLayoutMediator = this.tabMediator;
        if (tabLayoutMediator != null && tabLayoutMediator.isAttached()) {
            tabLayoutMediator.detach();
        }
    }
}
