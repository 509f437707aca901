package app.achieve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import fha.dq_2;
import fha.u_2;
import app.imageload.ImageLoader;
import app.live.model2.EmojiItem;

import android.widget.ImageView;

import java.util.List;

import chat.beltevik.videocall.R;

/**
 * Big emoji grid showing each name and its static image, with a default placeholder. The item is
 * not null-checked.
 */
public final class BigEmojiAdapter extends u_2<EmojiItem, dq_2> {

    public BigEmojiAdapter() {
        super(R.layout.item_room_big_emoji, null);
    }

    /**
     * The row click listener under the name the big-emoji panel sets it by: a u_2 row listener
     * (the panel's CallbackDispatcher casts the adapter it is handed back to BigEmojiAdapter).
     */
    public final void setItemListener(u_2.u_3 listener) {
        this.cY = listener;
    }

    public final u_2.u_3 getItemListener() {
        return this.cY;
    }

    /** The adapter's list, under the name the big-emoji panel diffs its pages by. */
    public final List<EmojiItem> getDataList() {
        return this.ha;
    }

    @Override
    public final void bs(dq_2 helper, EmojiItem data) {
        EmojiItem item = data;
        helper.setText(R.id.tvBigEmojiName, item.getName());
        ImageView view = (ImageView) helper.getView(R.id.imgBigEmojiIcon);
        ImageLoader.loadAvatar(
                this.mContext,
                view,
                item.getStaticUrl(),
                0.0F,
                R.mipmap.ic_default_big_emoji,
                0,
                false,
                false,
                232);
    }
}
