/*
 * Binds one reward package item per row: its icon, its name, and a count text built from amount
 * and unit.
 */
package app.ui;

import android.widget.ImageView;

import adapters.QuickAdapter;
import adapters.QuickViewHolder;

import app.account6.RewardPkgItem;
import app.imageload.ImageLoader;

import chat.streammet.videocall.R;

import kotlin.Lazy;

public final class RewardAdapter extends QuickAdapter {
    public RewardAdapter() {
        super(R.layout.item_game_store_reward, null);
    }

    @Override
    public final void convert(QuickViewHolder holder, Object item) {
        RewardPkgItem rewardPkgItem = (RewardPkgItem) item;
        // Only a null holder stops the bind. A null item still binds, showing null as the name and
        // *null null as the count.
        if (holder == null) {
            return;
        }
        Lazy imageLoaderInstance = ImageLoader.instance;
        ImageLoader.load(context, (ImageView) holder.getView(R.id.ivReward), rewardPkgItem != null ? rewardPkgItem.getResIcon() : null, null, null, null, null,
                120);
        holder.setText(R.id.tvRewardName, String.valueOf(rewardPkgItem != null ? rewardPkgItem.getResName() : null));
        // The count text is a star, the amount, a space and the unit; for example, amount 5 and
        // unit days gives *5 days.
        StringBuilder sb = new StringBuilder();
        sb.append('*');
        sb.append(rewardPkgItem != null ? Integer.valueOf(rewardPkgItem.getAmount()) : null);
        sb.append(' ');
        sb.append(rewardPkgItem != null ? rewardPkgItem.getAmountUnit() : null);
        holder.setText(R.id.tvRewardCount, sb.toString());
    }
}
