package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class RewardItemBinding extends e8_2 {
    public RewardItemBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    /** The sign-in reward and its state, set by the including sign-in binding. */
    public abstract void setReward(Object reward);

    public abstract void setRewardState(Object rewardState);
}
