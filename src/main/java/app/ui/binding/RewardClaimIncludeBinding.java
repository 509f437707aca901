package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class RewardClaimIncludeBinding extends ViewDataBinding {
    public final RecyclerView rewardList;

    public RewardClaimIncludeBinding(Object bindingComponent, View root, RecyclerView rewardList) {
        super(bindingComponent, root, 0);
        this.rewardList = rewardList;
    }

    /**
     * The setter RewardClaimDialogBinding hands its reward item on by. The included layout's bindings bind no variables, so it changes
     * nothing.
     */
    public void setRewardItem(Object value) {
    }
}
