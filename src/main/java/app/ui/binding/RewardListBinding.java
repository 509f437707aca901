package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout TextViewBinding247 binds: its one view.
 */
public abstract class RewardListBinding extends ViewDataBinding {

    public final TextView rewardTitle;

    protected RewardListBinding(Object bindingComponent, View root, TextView rewardTitle) {
        super(bindingComponent, root, 0);
        this.rewardTitle = rewardTitle;
    }
}
