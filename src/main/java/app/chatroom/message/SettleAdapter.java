/*
 * RecyclerView adapter that shows a list of ItemInfo rows in the item_live_settle layout: each
 * bound row puts the item's title and content into two text views and styles the content with an
 * optional left icon and an optional text color.
 */
package app.chatroom.message;

import android.view.View;
import android.widget.TextView;

import app.ui2.BaseRecyclerAdapter;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import java.util.ArrayList;
import java.util.List;

public final class SettleAdapter extends BaseRecyclerAdapter {
    /**
     * The caller's list is stored, not copied, so count and binding read whatever it holds at that
     * moment.
     */
    public final List<ItemInfo> items;

    public SettleAdapter(androidx.fragment.app.FragmentActivity activity, List<ItemInfo> list) {
        super(activity);
        this.items = list;
    }

    @Override // app.ui2.BaseRecyclerAdapter
    public void onItemViewCreated(View view) {
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.item_live_settle;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void bindItem(BaseRecyclerAdapter.BaseViewHolder baseViewHolder, int position) {
        // A position at or past the list size leaves the row unbound instead of throwing.
        if (this.items.size() > position) {
            View view = baseViewHolder.itemView;
            TextView textView = (TextView) view.findViewById(R.id.tvTitle);
            TextView textView2 = (TextView) view.findViewById(R.id.tvContent);
            ItemInfo itemInfo = this.items.get(position);
            textView.setText(itemInfo.title);
            textView2.setText(itemInfo.content);
            // Both branches set the drawables because rows are reused; an item with iconRes 0 must
            // clear an icon a previous item left behind.
            if (itemInfo.iconRes > 0) {
                textView2.setCompoundDrawablesWithIntrinsicBounds(itemInfo.iconRes, 0, 0, 0);
            } else {
                textView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // textColor is a color resource id resolved through ResourceUtils; 0 or less falls
            // back to -1, which as an ARGB int is opaque white.
            if (itemInfo.textColor > 0) {
                textView2.setTextColor(ResourceUtils.getColorById(itemInfo.textColor));
            } else {
                textView2.setTextColor(-1);
            }
        }
    }
}
