package app.achieve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.imageload.ImageLoader;
import app.live.model2.EmojiItem;

import android.widget.ImageView;

import chat.beltevik.videocall.R;

/**
 * Big emoji grid showing each name and its static image, with a default placeholder. The item is
 * not null-checked.
 */
public final class BigEmojiAdapter extends BaseQuickAdapter {

    public BigEmojiAdapter() {
        super(R.layout.item_room_big_emoji, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        EmojiItem item = (EmojiItem) data;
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
