package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout FooterTextBinding binds: its one view.
 */
public abstract class RechargeRewardSummaryBinding extends ViewDataBinding {

    public final TextView textView;

    protected RechargeRewardSummaryBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
