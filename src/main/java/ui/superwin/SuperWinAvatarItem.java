/*
 * Binds a joined user's avatar in a super-win list. It loads the round avatar and lets the
 * adapter's itemType decide whether the dark mask and count text are shown and which position icon
 * appears.
 */
package ui.superwin;

import transition.CallStateTransition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui2.ItemBindingAdapter;

import app.diagnostics.AppUtilsKt;

import app.imageload.ImageLoader;

import app.party.reward.JoinUser;

import chat.beltevik.videocall.R;

import kotlin.Lazy;

public final class SuperWinAvatarItem extends ItemBindingAdapter<JoinUser> {
    public SuperWinAvatarItem() {
        super(null);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_super_win_avatar;
    }

    @Override
    public void bindItem(View itemView, JoinUser t) {
        ImageView mAvatarIv = itemView.findViewById(R.id.super_win_avatar);
        ImageView mMaskView = itemView.findViewById(R.id.super_black_bg);

        TextView mNumText = itemView.findViewById(R.id.tvJoinNumText);
        // The count text is always set to 0 here.
        mNumText.setText(String.valueOf(0));

        ImageView imageView = itemView.findViewById(R.id.iv_icon_super_win);

        Lazy lazyValue = ImageLoader.lazyImpl;
        // Passes R.mipmap.avatar_default_round as the default image resource.
        ImageLoader.loadAvatar(
                mAvatarIv.getContext(),
                mAvatarIv,
                t.avatarUrl, 0F, R.mipmap.avatar_default_round,
                0,
                false,
                false,
                232
        );
        // Only itemType 10 passes true to both setVisible calls; any other type passes false.
        boolean showSuperWinBg = itemType == 10;
        AppUtilsKt.setVisible(mMaskView, showSuperWinBg);
        AppUtilsKt.setVisible(mNumText, showSuperWinBg);
        // The position icon is chosen by bindPositionIcon from the same itemType.
        CallStateTransition.bindPositionIcon(imageView, itemType);
    }
}
