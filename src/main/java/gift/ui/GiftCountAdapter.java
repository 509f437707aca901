/*
 * Binds gift-count gear rows through BaseQuickAdapter, showing each gear's amount and marking as
 * selected the row whose adapter position equals selectedPosition; the gift panel sets the item
 * click listener through the getter and setter pair.
 */
package gift.ui;

import android.widget.TextView;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.GiftCountGear;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class GiftCountAdapter extends BaseQuickAdapter {
    /**
     * Position of the highlighted row, compared on every bind; 0 selects the first row until
     * changed, and a change only shows once the rows are bound again.
     */
    public int selectedPosition = 0;

    public GiftCountAdapter() {
        this(0);
    }

    public GiftCountAdapter(int position) {
        super(R.layout.item_gift_select_count, null);
    }

    /** The item click listener, under the name the gift panel sets it by. */
    public final OnItemClickListener getOnItemClick() {
        return getOnItemClickListener();
    }

    public final void setOnItemClick(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        GiftCountGear item = (GiftCountGear) o;
        if (holder != null && item != null) {
            TextView tvGiftCount = (TextView) holder.getView(R.id.tv_gift_count);
            tvGiftCount.setSelected(this.selectedPosition == holder.getBindingAdapterPosition());
            tvGiftCount.setText(String.valueOf(item.getAmount()));
        }
    }
}
