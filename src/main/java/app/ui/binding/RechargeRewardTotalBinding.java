package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of TextCaptionBinding: the views its layout maps.
 */
public abstract class RechargeRewardTotalBinding extends e8_2 {

    public final TextView rootView;
    /** rootView, under the name RechargeRewardBindingBase reads. */
    public final TextView textView;

    protected RechargeRewardTotalBinding(Object bindingComponent, View root, TextView rootView) {
        super(root, 0, bindingComponent);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
