/*
 * Shows a list of Melrivo entries, with header rows for anything else, on top of
 * HeaderListAdapter. The base adapter picks view types and wires clicks, and calls back here to
 * inflate and bind value rows. Value rows reuse the shared value-item layout, and their icons go
 * through PaymentUtils.loadImage.
 */
package app.tran.nativelist;

import app.camera.impl.ComposeBridge;
import app.net2.PaymentUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.Melrivo;

import java.util.List;

/**
 * Melrivo rows; any other HeaderListData is shown as a header.
 */
public final class MelrivoListAdapter extends HeaderListAdapter<MelrivoListAdapter.MelrivoViewHolder, Melrivo> {


    /**
     * The items are copied into the base adapter's list, so later changes to the passed list do
     * not show.
     */
    public MelrivoListAdapter(List<Melrivo> items) {
        super(items);
    }

    @Override
    public final boolean isHeader(HeaderListData data) {
        // This decision feeds both getItemViewType and onBindViewHolder in the base adapter.
        boolean dataIsList = !(data instanceof Melrivo);
        return dataIsList;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        View inflate = ComposeBridge.inflateLayout(parent,
                R.layout.tran_native_list_value_item, parent, false);
        return new MelrivoViewHolder(inflate);
    }

    @Override
    public final void bindItem(MelrivoViewHolder holder, Melrivo data) {
        // The icon is tagged with the model code before loading. tran_ic_native_melrivo is the
        // default drawable passed to loadImage.
        holder.iconView.setTag(R.id.tag_list_icon, data.getCode());
        PaymentUtils.loadImage(holder.iconView, data.getIcon(), R.drawable.tran_ic_native_melrivo);
        // Each bind overwrites the tag, the icon request and the title, so a recycled holder keeps
        // nothing from the row it showed before.
        holder.titleView.setText(data.getName());
    }


    public static final class MelrivoViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView iconView;

        public MelrivoViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
            iconView = itemView.findViewById(R.id.iv_icon);
        }


    }
}
