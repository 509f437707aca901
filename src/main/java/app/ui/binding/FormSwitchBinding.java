package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormSwitchBinding extends ViewDataBinding {
    public final AbstractImageViewBinding switchBinding;

    public FormSwitchBinding(Object bindingComponent, View root, AbstractImageViewBinding switchBinding) {
        super(bindingComponent, root, 0);
        this.switchBinding = switchBinding;
    }
}
