package app.ui;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.imageload.ImageLoader;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserAccountInfo;

/**
 * The accounts stored on this device that the account switch screen lists: each row shows the
 * account's avatar and nickname; a tap goes to {@link #itemClickListener}.
 */
public final class SwitchAccountAdapter extends BaseQuickAdapter<UserAccountInfo, BaseViewHolder> {

    public SwitchAccountAdapter() {
        super(R.layout.item_switch_account, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAccountInfo item) {
        if (helper == null || item == null) {
            return;
        }
        helper.setText(R.id.tvAccountName, item.getNickname());
        ImageView avatar = helper.getView(R.id.ivAccountAvatar);
        ImageLoader.loadImage(helper.itemView.getContext(), avatar, item.getAvatarUrl(), R.mipmap.avatar_default, null, null, null, 112);
    }

    /** The row click listener, under the name the account switch screen sets it by. */
    public void setItemClickListener(@Nullable OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Nullable
    public OnItemClickListener getItemClickListener() {
        return getOnItemClickListener();
    }
}
