package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout MaskViewBinding binds: its one view.
 */
public abstract class DialogButtonBinding extends ViewDataBinding {

    public final View rootView;

    protected DialogButtonBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
