package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormSwitchBinding extends e8_2 {
    public final AbstractImageViewBinding switchBinding;

    public FormSwitchBinding(Object bindingComponent, View root, AbstractImageViewBinding switchBinding) {
        super(root, 0, bindingComponent);
        this.switchBinding = switchBinding;
    }
}
