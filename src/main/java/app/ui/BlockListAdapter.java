/*
 * Binds one blocked-user row by casting the item, putting its display name into the name text and
 * loading its avatar URL into the head portrait image with a default avatar resource, then passing
 * the remove control's id to the holder.
 */
package app.ui;

import android.widget.ImageView;

import app.imageload.ImageLoader;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.BlockInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

public final class BlockListAdapter extends fha.u_2 {
    public BlockListAdapter() {
        super(R.layout.item_user_block_list, null);
    }

    @Override
    public final void bs(fha.dq_2 helper, Object obj) {

        // A null item returns before any view is touched.
        UserProperties item = (BlockInfo) obj;
        if (item == null) {
            return;
        }
        if (helper != null) {
            helper.a7(R.id.tv_user_name, item.getDisplayName());
        }
        // The image lookup has its own null check on the holder, so a null helper only skips the
        // avatar.
        ImageView imageView = helper != null ? (ImageView) helper.getView(R.id.iv_head_portrait) : null;
        if (imageView != null) {
            kotlin.Lazy loaderInstance = ImageLoader.instance;
            ImageLoader.loadImage(eG, imageView, item.getAvatarUrl(), R.mipmap.avatar_default, null, null, null, 112);
        }
        if (helper != null) {
            helper.b5(R.id.fl_remove_block_list);
        }
    }
}
