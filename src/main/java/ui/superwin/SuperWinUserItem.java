/*
 * Binds a super-win winner row with avatar, position icon, nickname and reward. The position icon
 * comes from the adapter's itemType, and the adapter reports that it uses DiffUtil.
 */
package ui.superwin;

import transition.CallStateTransition;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.avatar2.AvatarLoader;

import app.ui2.ItemBindingAdapter;

import app.party.reward.WinnerUser;

import chat.beltevik.videocall.R;

public final class SuperWinUserItem extends ItemBindingAdapter<WinnerUser> {
    /**
     * Set only in the constructor, so it is always true.
     */
    public final boolean selectable;

    public SuperWinUserItem() {
        super(null);
        selectable = true;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_super_win_user;
    }

    @Override
    public void bindItem(View itemView, WinnerUser t) {
        ImageView avatarIv = itemView.findViewById(R.id.super_win_avatar);
        ImageView ivSuperWinPosition = itemView.findViewById(R.id.iv_super_win_position);
        TextView mSuperWinName = itemView.findViewById(R.id.super_win_name);
        TextView mSuperWinGem = itemView.findViewById(R.id.super_win_gem);

        AvatarLoader.loadAvatar(avatarIv, t.avatarUrl);
        CallStateTransition.bindPositionIcon(ivSuperWinPosition, itemType);

        mSuperWinName.setText(t.nickname);
        // The reward is shown as its plain String.valueOf text, with no formatting.
        mSuperWinGem.setText(String.valueOf(t.reward));
    }

    @Override
    public boolean usesDiffUtil() {
        return selectable;
    }
}
