/*
 * Row model for sign-in reward entries. It uses one fixed layout, binds itself to variable 1 and
 * the SignInReward to variable 6, and holds a default icon resource.
 */
package app.signin;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.streammet.videocall.lib_commons.model.signin.SignInReward;

public final class SignInRewardItem extends ViewBindingAdapter {
    public final int defaultIconRes;

    public SignInRewardItem() {
        super(null);
        // Set once at construction. The layout can reach it through variable 1, since this item is
        // bound there.
        this.defaultIconRes = R.mipmap.avatar_default;
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_sign_in_reward_layout;
    }

    @Override
    public final void bindItem(Object item, ViewDataBinding binding) {
        // The row value must be a SignInReward, or the cast throws ClassCastException.
        SignInReward bean = (SignInReward) item;
        binding.setVariable(1, this);
        binding.setVariable(6, bean);
    }
}
