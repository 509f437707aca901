/*
 * Base RecyclerView adapter for lists that mix header rows with value rows. It owns the item list
 * and asks the subclass's isHeader about each row. Header rows get a shared header layout showing
 * the item's name. Value rows get the subclass's view holder, a HeaderClickListener and a call to
 * bindItem. Clicks reach the listener field through HeaderClickListener.
 */
package app.tran.nativelist;

import app.camera.impl.ComposeBridge;
import app.ui9.BaseListActivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.HeaderListData;

import java.util.ArrayList;
import java.util.List;

public abstract class HeaderListAdapter<VH extends HeaderListAdapter.BaseViewHolder, E extends HeaderListData> extends RecyclerView.Adapter {

    public interface OnItemClickListener2<E extends HeaderListData> {
        void onItemClick(HeaderListData item);
    }

    /**
     * Raw list holding the rows in display order; RecyclerView positions index straight into it,
     * and HeaderClickListener reads it too.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Click target for value rows; while it is null, HeaderClickListener ignores taps.
     */
    public BaseListActivity listener;

    public abstract BaseViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindItem(VH holder, E item);

    public abstract boolean isHeader(HeaderListData data);


    public HeaderListAdapter(List<E> items) {
        this.items.addAll(items);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        HeaderListData data = (HeaderListData) items.get(position);
        // View type 1 marks a header and 2 a value row; onCreateViewHolder keys on 1, so the two
        // must agree.
        if (isHeader(data)) {
            return 1;
        }
        return 2;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View inflate = ComposeBridge.inflateLayout(parent,
                    R.layout.tran_native_list_header_item, parent, false);
            return new HeaderTextViewHolder(inflate);
        }
        return createViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderListData item = (HeaderListData) items.get(position);
        // Header rows return before a click listener is set, so only value rows are clickable.
        if (isHeader(item)) {
            ((HeaderTextViewHolder) holder).titleView.setText(item.getName());
            return;
        }
        HeaderClickListener l = new HeaderClickListener(this, position);
        holder.itemView.setOnClickListener(l);
        // Unchecked casts: the holder came from createViewHolder and the item failed isHeader, so
        // a subclass must build a VH there and treat every non-header item as an E.
        bindItem((VH) holder, (E) item);
    }

    public static final class HeaderTextViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public HeaderTextViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
        }
    }
}
