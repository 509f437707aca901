/*
 * Shows a list of PayMethod2 entries, where types 0 and 1 are header rows and every other type is
 * a row with a name and an icon. getItemViewType returns the method's type itself, so
 * onCreateViewHolder and onBindViewHolder must use the same header rule or the holder casts fail.
 * Each bind attaches a fresh ItemClickHandler with action 0, which passes taps to the host. items
 * and host are public and filled from outside, and the adapter does not notify itself when they
 * change.
 */
package app.pay.list;

import app.camera.impl.ComposeBridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

import com.base.paysdk.pay.model.PayMethod2;

import java.util.ArrayList;

import unnamed.ChatHelperUtils;

public final class PayMethodAdapter extends RecyclerView.Adapter {
    /**
     * Taps are ignored while this is null. ItemClickHandler casts it to NativePayFragment, so that
     * is the host type that works.
     */
    public PayListHost host;
    /**
     * A raw list that must hold only PayMethod2 objects, since every read casts to that type.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Read once from the constructor's context.
     */
    public final Resources resources;
    /** The context the adapter was made with; the native pay callback reads the preferred-payment header text through it. */
    public final Context context;

    public PayMethodAdapter(Context context) {
        this.resources = context.getResources();
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The payment type doubles as the view type, so each distinct type gets its own recycled
        // pool of holders.
        return ((PayMethod2) this.items.get(position)).type;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayMethod2 method = (PayMethod2) this.items.get(position);
        // Header rows get a listener too, but their types 0 and 1 match no case in
        // ItemClickHandler, so tapping them does nothing.
        ItemClickHandler itemClickHandler = new ItemClickHandler(this, method, position, 0);
        holder.itemView.setOnClickListener(itemClickHandler);

        // Types 0 and 1 are section headers; every other type is a selectable payment option
        if (method.type == 1 || method.type == 0) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The name is cast to String before it is set on the header text.
            Object table = method.name;

            TextView headerTextView;
            headerTextView = headerViewHolder.headerText;
            headerTextView.setText((String) table);
        } else {
            ValueViewHolder valueViewHolder = (ValueViewHolder) holder;
            String name = method.name;
            valueViewHolder.valueText.setText(name);
            Drawable drawable = method.drawable;
            ImageView iconView = valueViewHolder.iconView;
            // The tag is set to null for a local drawable and to the icon string otherwise, so a
            // recycled view never keeps the previous row's tag.
            if (drawable != null) {
                iconView.setTag(R.id.tag_list_icon, null);
                iconView.setImageDrawable(drawable);
            } else {
                String icon = method.icon;
                iconView.setTag(R.id.tag_list_icon, icon);
                int id = R.drawable.pay_ic_pay_native_wallets;
                // The wallets drawable is passed as the resource id that goes with the remote icon
                // load.
                ChatHelperUtils.loadImage(iconView, icon, id);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same header rule as onBindViewHolder: anything other than 0 or 1 gets the value
        // layout.
        if (viewType != 1 && viewType != 0) {
            View inflatedView = ComposeBridge.inflateLayout(parent, R.layout.pay_native_list_value_item, parent, false);
            return new ValueViewHolder(inflatedView);
        }
        View inflatedView = ComposeBridge.inflateLayout(parent, R.layout.pay_naive_list_header_item, parent, false);
        return new HeaderViewHolder(inflatedView);
    }

    public static final class ValueViewHolder extends RecyclerView.ViewHolder {
        public final TextView valueText;
        public final ImageView iconView;

        public ValueViewHolder(View view) {
            super(view);
            this.valueText = (TextView) view.findViewById(R.id.pay_tv_value);
            this.iconView = (ImageView) view.findViewById(R.id.pay_iv_icon);
        }
    }

    /**
     * Reads the same view id as the value rows, but from the header layout.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.pay_tv_value);
        }
    }

    /**
     * Declares no methods. ItemClickHandler casts the host to NativePayFragment to reach its
     * controller.
     */
    public interface PayListHost {
    }
}
