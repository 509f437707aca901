/*
 * Holds the views of a VIP reward item: the root, an icon, a background view, and an included text
 * binding whose textView is exposed as titleView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VipRewardBase extends ViewDataBinding {
    public final ImageView iconView;
    public final AbstractTextTwoBinding rewardBinding;
    public final View backgroundView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public VipRewardBase(Object containingComponent, View view, ConstraintLayout rootLayout, ImageView iconView, AbstractTextTwoBinding rewardBinding, View backgroundView) {
        // Reserves one observable local field, id 0, which the subclass uses for the included
        // reward text.
        super(containingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.rewardBinding = rewardBinding;
        this.backgroundView = backgroundView;
        // Dereferences rewardBinding, so a null include fails at construction.
        this.titleView = rewardBinding.textView;
    }
}
