package binding;

import android.view.View;
import android.widget.ImageView;
import app.ui.binding.RewardItemBinding;

/**
 * Binding of extract_include_item_sign_in_reward_layout_1031509103, the sign-in reward row's image
 * include (slot 2 of app.ui.binding.SignInRewardBinding, a RewardItemBinding), which the app's data binder
 * mapper builds from its one view. The layout declares no variables, so the reward setters keep nothing.
 */
public final class SingleImageBinding extends RewardItemBinding {

    public final ImageView imageView;
    /** Set to -1 by the mapper before it calls invalidateAll. */
    public long dirtyFlags = -1L;

    public SingleImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root);
        this.imageView = imageView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setReward(Object reward) {
    }

    @Override
    public final void setRewardState(Object rewardState) {
    }
}
