package app.tran.nativelist;

import app.camera.impl.ComposeBridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.IpuClient;

import java.util.List;

/**
 * IpuClient rows; any other HeaderListData is shown as a header.
 */
public final class IpuClientListAdapter extends HeaderListAdapter<IpuClientListAdapter.IpuClientViewHolder, IpuClient> {


    public IpuClientListAdapter(List<IpuClient> items) {
        super(items);
    }

    /**
     * The list with its header rows mixed in (the presenter's list of IpuClients and headers, each a
     * HeaderListData), as the presenter builds it.
     */
    @SuppressWarnings("unchecked")
    public IpuClientListAdapter(java.util.ArrayList<Object> rows) {
        super((List) rows);
    }

    @Override
    public final boolean isHeader(HeaderListData data) {
        boolean dataIsList = !(data instanceof IpuClient);
        return dataIsList;
    }

    @Override
    public final BaseViewHolder createViewHolder(ViewGroup parent) {
        View inflate = ComposeBridge.inflateLayout(parent,
                R.layout.tran_native_list_value_item, parent, false);
        return new IpuClientViewHolder(inflate);
    }

    @Override
    public final void bindItem(IpuClientViewHolder holder, IpuClient data) {
        holder.titleView.setText(data.getName());
        // The icon is already a Drawable, so unlike the NB and Melrivo lists, no loading or tagging
        // is needed.
        holder.iconView.setImageDrawable(data.getIcon());
    }


    public static final class IpuClientViewHolder extends BaseViewHolder {
        public final TextView titleView;
        public final ImageView iconView;

        public IpuClientViewHolder(final View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_value);
            iconView = itemView.findViewById(R.id.iv_icon);
        }


    }
}
