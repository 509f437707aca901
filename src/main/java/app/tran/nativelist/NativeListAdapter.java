/*
 * RecyclerView adapter for a list of NativeListData rows, each carrying a numeric viewType. Types
 * 0 and 1 are drawn as headers with the shared header layout. Every other type gets the value
 * layout with a title and an icon. Every row, headers included, gets a NativeItemClickListener,
 * which reaches the fragment and its presenter through clickListener.
 */
package app.tran.nativelist;

import app.camera.impl.ComposeBridge;
import app.net2.PaymentUtils;
import zalmevo.NativeFragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.NativeListData;

import java.util.ArrayList;

public final class NativeListAdapter extends RecyclerView.Adapter {

    /**
     * The fragment whose presenter drives click handling; while it is null,
     * NativeItemClickListener ignores taps.
     */
    public NativeFragment clickListener;

    /**
     * Raw list of NativeListData in display order; each item's viewType also serves as its
     * RecyclerView view type.
     */
    public final ArrayList items = new ArrayList();
    public final Resources resources;

    public NativeListAdapter(Context context) {
        resources = context.getResources();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        NativeListData data = (NativeListData) items.get(position);
        // The row's own viewType is returned unchanged, so onCreateViewHolder and
        // NativeItemClickListener see the same numbers, for example 9 for the row that opens
        // CardActivity.
        return data.viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1 || viewType == 0) {
            View inflate = ComposeBridge.inflateLayout(parent,
                    R.layout.tran_native_list_header_item, parent, false);
            return new NativeHeaderViewHolder(inflate);
        }
        View inflate = ComposeBridge.inflateLayout(parent,
                R.layout.tran_native_list_value_item, parent, false);
        return new ValueViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NativeListData data = (NativeListData) this.items.get(position);
        // The listener is attached before the header check, so header rows take taps too;
        // NativeItemClickListener's switch has no case for 0 or 1, so those taps do nothing.
        holder.itemView.setOnClickListener(new NativeItemClickListener(this, data, position));
        if (data.viewType == 1 || data.viewType == 0) {
            NativeHeaderViewHolder viewHolder = (NativeHeaderViewHolder) holder;
            viewHolder.titleView.setText(data.data);
            return;
        }
        ValueViewHolder valueViewHolder = (ValueViewHolder) holder;
        valueViewHolder.titleView.setText(data.data);

        Drawable iconDrawable = data.iconDrawable;
        ImageView iconView = valueViewHolder.iconView;
        // A ready Drawable takes precedence over iconUri, and setting the tag to null clears any
        // URI tag left by the row this holder showed before.
        if (iconDrawable != null) {
            iconView.setTag(R.id.tag_list_icon, null);
            iconView.setImageDrawable(iconDrawable);
        } else {
            String iconUri = data.iconUri;
            // Otherwise the URI is tagged on the view before loadImage, with
            // tran_ic_native_melrivo passed as the default drawable for every such row, whatever
            // its type.
            iconView.setTag(R.id.tag_list_icon, iconUri);
            PaymentUtils.loadImage(iconView, iconUri, R.drawable.tran_ic_native_melrivo);
        }
    }

    public static final class NativeHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;

        public NativeHeaderViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
        }
    }

    public static final class ValueViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView iconView;

        public ValueViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
