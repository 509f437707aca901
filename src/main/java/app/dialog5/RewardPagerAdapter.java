/*
 * ViewPager2 adapter for PlayGameRewardDialog with two pages. Position 0 builds a
 * PlayGameRewardFragment for the daily reward info; any other position builds one for the weekly
 * info. Each page gets its own tab key and the dialog's room params. FragmentStateAdapter creates
 * and restores these pages itself, so createFragment returns a new fragment on every call.
 */
package app.dialog5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import chat.beltevik.videocall.live.data.PlayGameAllRewardInfo;
import chat.beltevik.videocall.live.data.PlayGameRewardInfo;
import chat.room.ui.PlayGameRewardFragment;
import text.StringDecoder;

public final class RewardPagerAdapter extends FragmentStateAdapter {
    public final PlayGameRewardDialog fragment;
    public final PlayGameAllRewardInfo rewardInfo;

    public RewardPagerAdapter(PlayGameAllRewardInfo playGameAllRewardInfo, PlayGameRewardDialog playGameRewardDialog, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.rewardInfo = playGameAllRewardInfo;
        this.fragment = playGameRewardDialog;
    }

    @Override
    public final Fragment createFragment(int position) {
        PlayGameRewardDialog fragment = this.fragment;
        PlayGameAllRewardInfo rewardInfo = this.rewardInfo;
        PlayGameRewardFragment fragmentNewInstance;
        // Only 0 is tested. With two items, position 1 is the weekly page, and any higher index
        // would map there too.
        if (position == 0) {
            int i = PlayGameRewardFragment.initialIndex;
            PlayGameRewardInfo gameRewardDailyInfo = rewardInfo.getGameRewardDailyInfo();
            String tabKey = StringDecoder.stripNoiseChars("dai$ly");
            int i2 = PlayGameRewardDialog.INITIAL_INDEX;
            // getRoomParams is read when the page is created, so a page recreated later gets
            // whatever params the dialog holds at that time.
            fragmentNewInstance = PlayGameRewardFragment.Companion.newInstance(gameRewardDailyInfo, tabKey, fragment.getRoomParams());
        } else {
            int i3 = PlayGameRewardFragment.initialIndex;
            PlayGameRewardInfo gameRewardWeeklyInfo = rewardInfo.getGameRewardWeeklyInfo();
            String tabKey = StringDecoder.stripNoiseChars("wee$kly");
            int i4 = PlayGameRewardDialog.INITIAL_INDEX;
            fragmentNewInstance = PlayGameRewardFragment.Companion.newInstance(gameRewardWeeklyInfo, tabKey, fragment.getRoomParams());
        }
        return fragmentNewInstance;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two, matching the daily and weekly branches of createFragment.
        return 2;
    }
}
