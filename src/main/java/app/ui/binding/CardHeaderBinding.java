package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout DividerViewBinding binds: its one view.
 */
public abstract class CardHeaderBinding extends ViewDataBinding {

    public final View root;

    protected CardHeaderBinding(Object bindingComponent, View view, View root) {
        super(bindingComponent, view, 0);
        this.root = root;
    }
}
