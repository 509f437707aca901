/*
 * Shows a fixed list of promotion reward gifts, one row for each PromoteActivityGiftItemData, each
 * with a background, an "x"-prefixed count and a gift image. PromoteGiftViewHolder looks up the
 * row's views once, when the row is created. onBindViewHolder only fills those views from the list
 * entry at the given position.
 */
package gift.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.impl.ComposeBridge;
import app.imageload.ImageLoader;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityGiftItemData;

import kotlin.Lazy;

import java.util.List;

public final class PromoteGiftAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps a reference to the list it was given, and getItemCount and
     * onBindViewHolder read from it directly. Changes that the owner makes to this list are not
     * shown until the adapter is notified.
     */
    public final List<PromoteActivityGiftItemData> giftList;

    @Override
    public final int getItemCount() {
        return this.giftList.size();
    }

    public PromoteGiftAdapter(List<PromoteActivityGiftItemData> giftList) {
        this.giftList = giftList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PromoteGiftViewHolder(ComposeBridge.inflateLayout(parent, R.layout.item_active_gift_reward, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PromoteGiftViewHolder holder = (PromoteGiftViewHolder) viewHolder;
        PromoteActivityGiftItemData data = this.giftList.get(position);
        // Only the first entry gets the bg_fcf1d3_8dp background, and positions 1 and up use
        // bg_faeaeb_8dp.
        int backgroundRes = position == 0 ? R.drawable.bg_fcf1d3_8dp : R.drawable.bg_faeaeb_8dp;
        holder.rootContainer.setBackgroundResource(backgroundRes);
        // A count of 5 shows as "x5".
        holder.countText.setText("x" + data.getCount());
        Lazy lazyLoader = ImageLoader.lazyLoader;
        ImageLoader.loadImage(holder.rootView.getContext(), holder.giftImage, data.getImageUrl(), null, null, null, null, 120);
    }

    public static final class PromoteGiftViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ConstraintLayout rootContainer;
        public final TextView countText;
        public final ImageView giftImage;

        /**
         * The three view lookups run once per holder, so binding a row needs no further
         * findViewById calls.
         */
        public PromoteGiftViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.rootContainer = (ConstraintLayout) itemView.findViewById(R.id.rootContainer);
            this.countText = (TextView) itemView.findViewById(R.id.tvRewardCount);
            this.giftImage = (ImageView) itemView.findViewById(R.id.ivGift);
        }
    }
}
