/*
 * Lists party tasks with an icon, a title and a status mark. Taps go through the base class item
 * click listener, which getClickListener and setClickListener expose under their own names.
 */
package app.achieve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.imageload.ImageLoader;
import app.party.reward.PartyTask;

import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class UnpayTaskAdapter extends BaseQuickAdapter {

    public UnpayTaskAdapter() {
        super(R.layout.item_unpay_user_task, null);
    }

    /** The item click listener, under the name the task claim dialog sets it by. */
    public final OnItemClickListener getClickListener() {
        return getOnItemClickListener();
    }

    public final void setClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        PartyTask item = (PartyTask) data;
        if (helper != null) {
            ImageView view = (ImageView) helper.getView(R.id.ivTaskIcon);
            // A null item loads a null icon URL and sets a null title.
            ImageLoader.loadAvatar(
                    this.mContext,
                    view,
                    item != null ? item.taskIcon : null,
                    0.0F,
                    0,
                    0,
                    false,
                    false,
                    248);
            helper.setText(R.id.tvTaskTitle, item != null ? item.taskName : null);
            // taskStatus 0 shows the status text and 1 shows the complete icon. Any other value,
            // or a null item, hides both.
            helper.setVisible(R.id.tvTaskStatus, item != null && item.taskStatus == 0);
            helper.setVisible(R.id.ivTaskComplete, item != null && item.taskStatus == 1);
        }
    }
}
