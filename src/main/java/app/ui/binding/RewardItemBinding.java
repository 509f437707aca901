package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class RewardItemBinding extends ViewDataBinding {
    public RewardItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    /** The sign-in reward and its state, set by the including sign-in binding. */
    public abstract void setReward(Object reward);

    public abstract void setRewardState(Object rewardState);
}
