/*
 * Fills one row of a lucky-gift history list for each LuckyHistoryItem. The gift image, its count,
 * the cost and the rewards go into the row's views, and a separator line is shown or hidden by the
 * row's position. convert reads the base adapter's data only to learn the row count.
 */
package gift.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageload.ImageLoader;
import app.misc.ViewUtils;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.gift.LuckyHistoryItem;

import kotlin.Lazy;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class LuckyHistoryAdapter extends BaseQuickAdapter {
    public LuckyHistoryAdapter() {
        super(R.layout.item_lucky_my_history, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        LuckyHistoryItem item = (LuckyHistoryItem) o;
        // A null holder or a null item leaves the row unbound.
        if (holder != null && item != null) {
            ImageView ivLuckyGift = (ImageView) holder.getView(R.id.iv_lucky_gift);
            TextView tvGiftCount = (TextView) holder.getView(R.id.iv_lucky_gift_count);
            TextView tvCost = (TextView) holder.getView(R.id.tv_cost);
            TextView tvRewards = (TextView) holder.getView(R.id.tv_rewards);
            View tvMyHistoryLine = holder.getView(R.id.tv_my_history_line);
            tvGiftCount.setText(item.getGiftCount());
            tvCost.setText(String.valueOf(item.getCost()));
            tvRewards.setText(String.valueOf(item.getRewards()));
            // The separator is hidden only when the bound position equals the data size. At any
            // other position it is made visible again, so a reused row never keeps the state from
            // an earlier bind.
            if (holder.getBindingAdapterPosition() == getData().size()) {
                ViewUtils.makeGone(tvMyHistoryLine);
            } else {
                ViewUtils.makeVisible(tvMyHistoryLine);
            }
            Lazy lazyLoader = ImageLoader.lazyLoader;
            ImageLoader.loadImage(ivLuckyGift.getContext(), ivLuckyGift, item.getGiftUrl(), R.mipmap.default_gift_icon, null, null, null, 112);
        }
    }
}
