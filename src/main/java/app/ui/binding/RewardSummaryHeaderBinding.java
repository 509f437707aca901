package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SingleTextBinding5: the views its layout maps.
 */
public abstract class RewardSummaryHeaderBinding extends ViewDataBinding {

    public final TextView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final TextView textView;

    protected RewardSummaryHeaderBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.textView = this.rootView;
    }
}
