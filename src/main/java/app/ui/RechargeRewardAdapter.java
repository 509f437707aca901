/*
 * Binds recharge reward entries into rows. The item count and description go into their text views
 * through the helper, and the reward icon URL is loaded into the icon view through ImageLoader.
 */
package app.ui;

import android.widget.ImageView;

import app.imageload.ImageLoader;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.live.data.RewardListInfo;

public final class RechargeRewardAdapter extends fha.u_2 {

    public RechargeRewardAdapter() {
        super(R.layout.item_recharge_reward_list, null);
    }

    @Override
    public final void bs(fha.dq_2 helper, Object data) {
        RewardListInfo item = (RewardListInfo) data;
        // A null item leaves the row exactly as it was last bound.
        if (item != null) {
            helper.a7(R.id.tvRewardNum, item.getItemNum());
            helper.a7(R.id.tvRewardTitle, item.getItemDesc());
            kotlin.Lazy imageLoaderLazy = ImageLoader.lazyImpl;
            ImageLoader.loadImage(eG, (ImageView) helper.getView(R.id.ivRewardIcon), item.getItemRscUrl(), null, null, null, null, 120);
        }
    }
}
