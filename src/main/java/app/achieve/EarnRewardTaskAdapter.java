/*
 * Lists a host's earn-reward tasks, showing a numbered title, the reward amount and the progress
 * for each.
 */
package app.achieve;

import app.text.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.LiveEarnTaskInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class EarnRewardTaskAdapter extends BaseQuickAdapter<LiveEarnTaskInfo, BaseViewHolder> {
    public EarnRewardTaskAdapter() {
        super(R.layout.item_anchor_earn_reward_task, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, LiveEarnTaskInfo liveEarnTaskInfo) {
        LiveEarnTaskInfo liveEarnTaskInfo2 = liveEarnTaskInfo;
        // Numbering is one-based from layout position, so the first row's title starts with 1,
        // then the separator, then the task description.
        baseViewHolder.setText(R.id.tvTaskTitle, (baseViewHolder.getLayoutPosition() + 1) + AppUtils.stripNoiseChars(". ") + liveEarnTaskInfo2.getDesc());
        baseViewHolder.setText(R.id.tvRewardNum, String.valueOf(liveEarnTaskInfo2.getReward()));
        // Progress reads as current over total in parentheses, for example (2/5).
        baseViewHolder.setText(R.id.tvProgress, "(" + liveEarnTaskInfo2.getCurrentRewards() + "/" + liveEarnTaskInfo2.getTotalRewards() + ")");
    }
}
