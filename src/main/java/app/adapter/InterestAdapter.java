/*
 * Adapter for a list of WrapTabCategory entries that inflates one row layout per item and styles
 * it by the item's category number. bindView looks up the item at the given index, sets its name,
 * and picks text colour, divider and close-icon visibility by category. In categories 1, 2 and 3
 * it attaches a click handler that captures the index. Each of these handlers forwards only that
 * index to the single listener field, so the receiver tells the click kinds apart only by the
 * category of items.get(index).
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;

import upload.ChatViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class InterestAdapter extends ItemAdapter<WrapTabCategory> {

    /**
     * Single receiver for row and close-icon clicks from every bound row; it may stay null, and
     * the click handlers then ignore the click.
     */
    public OnItemClickListener2 listener;

    public InterestAdapter(ArrayList<WrapTabCategory> list) {
        this.items = list;
    }

    @Override
    public void bindView(int previousMessagesLastLoadSeq, View messagesRedactView) {
        // previousMessagesLastLoadSeq is the row index and must lie in 0..getCount()-1;
        // messagesRedactView is the inflated row whose children are looked up below.
        WrapTabCategory wrapTabCategory = items.get(previousMessagesLastLoadSeq);
        TextView nameTv = messagesRedactView.findViewById(R.id.tvName);
        View vLine = messagesRedactView.findViewById(R.id.vLine);
        ImageView ivClose = messagesRedactView.findViewById(R.id.ivClose);
        nameTv.setText(wrapTabCategory.name);
        // Only categories 1 to 5 change anything beyond the name. Any other value leaves colour,
        // visibility and listeners as they already are on the view, because this method only sets
        // properties and never restores them.
        int i2 = wrapTabCategory.category;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 == 5) {
                            nameTv.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_shape_my_info_lang_tv));
                            vLine.setVisibility(View.GONE);
                            ivClose.setVisibility(View.GONE);
                        }
                    } else {
                        nameTv.setTextColor(ChatViewUtils.resolveThemeColor(R.color.white));
                        vLine.setVisibility(View.GONE);
                        ivClose.setVisibility(View.GONE);
                    }
                } else {
                    nameTv.setTextColor(ChatViewUtils.resolveThemeColor(R.color.colorPrimary));
                    ivClose.setImageTintList(ColorStateList.valueOf(ChatViewUtils.resolveThemeColor(R.color.gray_9e)));
                    vLine.setBackgroundResource(R.color.gray_f1);
                    // In category 3 the close icon stays visible with a grey tint and gray_f1
                    // divider, and a tap reports this index to the listener.
                    ivClose.setOnClickListener(new ClosePressListener(this, messagesRedactView, previousMessagesLastLoadSeq));
                }
            } else {
                nameTv.setTextColor(ChatViewUtils.resolveThemeColor(R.color.black_26));
                vLine.setVisibility(View.GONE);
                ivClose.setVisibility(View.GONE);
                // In category 2 the divider and icon are hidden, so the whole row becomes the tap
                // target instead of the icon.
                messagesRedactView.setOnClickListener(new RowClickListener(this, messagesRedactView, previousMessagesLastLoadSeq));
            }
        } else {
            nameTv.setTextColor(ChatViewUtils.resolveThemeColor(R.color.white));
            // In category 1 the divider and close icon keep their layout defaults and only the
            // icon is clickable.
            ivClose.setOnClickListener(new FirstClickListener(this, messagesRedactView, previousMessagesLastLoadSeq));
        }
    }

    @Override
    public View createView(Context context) {
        LayoutInflater from = LayoutInflaters.from(context);
        // Inflating with a null parent means the layout's root layout_ attributes are not applied
        // to the returned view.
        return from.inflate(R.layout.info_interesting, null);
    }

    @Override
    public int getCount() {
        // A null item list reports zero rows rather than throwing.
        List<WrapTabCategory> list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Receives the index of the row that was tapped; the same call is made for close-icon taps and
     * whole-row taps.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int index);
    }
}
