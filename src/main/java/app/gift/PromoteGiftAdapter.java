/*
 * RecyclerView adapter that shows each PromoteActivityGiftItemData of a list in a fixed-size
 * PromoteActivityGiftItemView. PromoteGiftDialog and PromoteGiftPopup both use it for their gift
 * grids.
 */
package app.gift;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.internal.widget.PromoteActivityGiftItemView;
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityGiftItemData;

import java.util.List;

import app.diagnostics.AppUtilsKt;

public final class PromoteGiftAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, not copied. Later changes to this list reach the screen only if the adapter
     * is notified of them.
     */
    public final List<PromoteActivityGiftItemData> gifts;

    public PromoteGiftAdapter(List<PromoteActivityGiftItemData> list) {
        this.gifts = list;
    }

    @Override
    public final int getItemCount() {
        return this.gifts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever makes GiftViewHolder instances,
        // whatever the view type.
        GiftViewHolder giftHolder = (GiftViewHolder) holder;
        PromoteActivityGiftItemData promoteActivityGiftItemData = this.gifts.get(i);
        giftHolder.giftView.setContent(promoteActivityGiftItemData);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PromoteActivityGiftItemView promoteActivityGiftItemView = new PromoteActivityGiftItemView(parent.getContext(), null);
        // Every cell gets the same 91 by 95 dp size converted to pixels, regardless of view type
        // or parent size.
        int width = AppUtilsKt.dpToPx(91);
        int height = AppUtilsKt.dpToPx(95);

        promoteActivityGiftItemView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return new GiftViewHolder(promoteActivityGiftItemView);
    }

    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        public final PromoteActivityGiftItemView giftView;

        public GiftViewHolder(PromoteActivityGiftItemView view) {
            super(view);
            this.giftView = view;
        }
    }
}
