package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ViewOnlyBinding2: the views its layout maps.
 */
public abstract class ViewBindingBase2 extends ViewDataBinding {

    public final View rootView;

    protected ViewBindingBase2(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
