/*
 * Declares a binding with one included layout, one local field id and a rewardItem variable, and
 * exposes the include's rewardList directly. Subclasses implement setRewardItem to store the
 * variable and forward it.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.RewardClaimDialog;

public abstract class RewardClaimBindingBase extends androidx.databinding.ViewDataBinding {

    public RewardClaimBindingBase(Object bindingComponent, View root
        , RewardClaimIncludeBinding includedBinding
        ) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        // includedBinding must be non-null, since its rewardList is read here.
        this.rewardList = includedBinding.rewardList;
    }

    public abstract void setRewardItem(RewardClaimDialog rewardItem);

    public static final int BINDING_INDEX = 0;
    @androidx.annotation.NonNull
    public final RecyclerView rewardList;

    public final RewardClaimIncludeBinding includedBinding;
    public RewardClaimDialog rewardItem;
}
