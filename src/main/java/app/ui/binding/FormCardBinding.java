package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class FormCardBinding extends e8_2 {
    public FormCardBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
