/*
 * Renders a RecyclerView list of saved cards, with header rows for any other HeaderListData, on
 * top of HeaderListAdapter. The base adapter chooses view types, draws headers and wires clicks,
 * and calls back here only to inflate and bind card rows. Both constructors copy their rows into
 * the base adapter's items; the second takes the mixed list of cards and headers.
 */
package app.tran.nativelist;

import app.camera.impl.ComposeBridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.HeaderListData;

import java.util.List;

public final class CardListAdapter extends HeaderListAdapter<CardListAdapter.CardViewHolder, Card> {

    public CardListAdapter(List<Card> items) {
        super(items);
    }

    /**
     * The list with its header rows mixed in (the presenter's list of Cards and headers, each a
     * HeaderListData), as the presenter builds it.
     */
    @SuppressWarnings("unchecked")
    public CardListAdapter(java.util.ArrayList<Object> rows) {
        // The raw List cast lets a list of Objects reach the base constructor; every row must
        // still be a HeaderListData, because the base adapter casts each item to it.
        super((List) rows);
    }

    @Override
    public final boolean isHeader(HeaderListData data) {
        // Only Card rows are value rows; any other HeaderListData is drawn as a header.
        boolean dataIsList = !(data instanceof Card);
        return dataIsList;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        View inflate = ComposeBridge.inflateLayout(parent,
                R.layout.tran_native_list_value_item, parent, false);
        return new CardViewHolder(inflate);
    }

    @Override
    public final void bindItem(CardViewHolder holder, Card data) {
        // An add-card entry shows its name and the add icon; any other card shows its masked
        // number and the plain card icon.
        if (data.isAddCard()) {
            holder.titleView.setText(data.getName());
            holder.iconView.setImageResource(R.drawable.tran_ic_native_add_card);
        } else {
            holder.titleView.setText(data.getMaskedCard());
            holder.iconView.setImageResource(R.drawable.tran_ic_native_card);
        }
    }


    public static final class CardViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView iconView;

        public CardViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
            iconView = itemView.findViewById(R.id.iv_icon);
        }


    }
}
