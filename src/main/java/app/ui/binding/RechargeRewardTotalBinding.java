package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of TextCaptionBinding: the views its layout maps.
 */
public abstract class RechargeRewardTotalBinding extends ViewDataBinding {

    public final TextView rootView;
    /** rootView, under the name RechargeRewardBindingBase reads. */
    public final TextView textView;

    protected RechargeRewardTotalBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
