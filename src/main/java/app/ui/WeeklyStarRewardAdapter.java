/*
 * Data-binding adapter for weekly star campaign rewards. Each row's binding receives the adapter
 * itself and the CampaignReward item as variables, exposing rewardTitle and iconRes alongside each
 * item.
 */
package app.ui;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CampaignReward;

import app.ui2.ViewBindingAdapter;

public final class WeeklyStarRewardAdapter extends ViewBindingAdapter {
    public final String rewardTitle;
    public final int iconRes;

    public WeeklyStarRewardAdapter() {
        // The no-argument form leaves rewardTitle null.
        this(null);
    }

    @Override
    public final void bindItem(Object data, androidx.databinding.ViewDataBinding binding) {
        CampaignReward item = (CampaignReward) data;
        // The values 1 and 6 must match the layout's generated variable ids; the adapter is set
        // first, then the item.
        binding.setVariable(1, this);
        binding.setVariable(6, item);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_weekly_star_reward;
    }

    public WeeklyStarRewardAdapter(String title) {
        super(null);
        this.rewardTitle = title;
        this.iconRes = R.mipmap.default_gift_icon;
    }
}
