/*
 * Holds the views of a VIP card reward item: the root, its icon, and an included value-text
 * binding whose valueText becomes rewardName.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VipCardRewardBase extends ViewDataBinding {
    public final ValueTextBinding2 cardBinding;
    public final ImageView iconView;
    public final TextView rewardName;
    public final ConstraintLayout rootLayout;

    public VipCardRewardBase(Object containingComponent, View view, ConstraintLayout rootLayout, ImageView iconView, ValueTextBinding2 cardBinding) {
        // Reserves one observable local field, id 0, which the subclass uses for the included
        // value text.
        super(containingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardBinding = cardBinding;
        // Reads through cardBinding, so a null include fails at construction.
        this.rewardName = cardBinding.valueText;
    }
}
