package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ViewPairDataBinding: the views its layout maps.
 */
public abstract class PairViewBinding extends ViewDataBinding {

    public final View rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final View divider;

    protected PairViewBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.divider = this.rootView;
    }
}
