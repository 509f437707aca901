package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of the included layout TextViewBinding247 binds: its one view.
 */
public abstract class RewardListBinding extends e8_2 {

    public final TextView rewardTitle;

    protected RewardListBinding(Object bindingComponent, View root, TextView rewardTitle) {
        super(root, 0, bindingComponent);
        this.rewardTitle = rewardTitle;
    }
}
