/*
 * Shows NBModel entries, with header rows for any other HeaderListData, on top of
 * HeaderListAdapter. The base adapter chooses view types and wires clicks, and this class inflates
 * and binds the value rows in the shared value-item layout.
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
import com.renvero.yapsdk.yap.model.NBModel;

import java.util.List;

public final class NBListAdapter extends HeaderListAdapter<NBListAdapter.NBViewHolder, NBModel> {

    /**
     * The items are copied into the base adapter's list, so later changes to the passed list do
     * not show.
     */
    public NBListAdapter(List<NBModel> items) {
        super(items);
    }

    @Override
    public final boolean isHeader(HeaderListData data) {
        // Only NBModel items are value rows; every other HeaderListData is drawn as a header.
        boolean dataIsList = !(data instanceof NBModel);
        return dataIsList;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        View inflate = ComposeBridge.inflateLayout(parent,
                R.layout.tran_native_list_value_item, parent, false);
        return new NBViewHolder(inflate);
    }

    @Override
    public final void bindItem(NBViewHolder holder, NBModel data) {
        // The icon view is tagged with the model's code before the load starts, and
        // tran_ic_native_nb is passed as loadImage's default drawable.
        holder.iconView.setTag(R.id.tag_list_icon, data.getCode());
        PaymentUtils.loadImage(holder.iconView, data.getIcon(), R.drawable.tran_ic_native_nb);
        holder.titleView.setText(data.getName());
    }


    public static final class NBViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView iconView;

        public NBViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
            iconView = itemView.findViewById(R.id.iv_icon);
        }


    }
}
