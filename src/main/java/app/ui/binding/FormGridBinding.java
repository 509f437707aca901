package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormGridBinding extends e8_2 {
    public final View contentBinding;

    public FormGridBinding(Object bindingComponent, View root, View contentBinding) {
        super(root, 0, bindingComponent);
        this.contentBinding = contentBinding;
    }
}
