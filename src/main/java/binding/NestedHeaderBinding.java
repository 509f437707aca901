package binding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.StatusTextBindingBase;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a StatusTextBindingBase (its status text), the type that binding's base keeps it as.
 */
public abstract class NestedHeaderBinding extends StatusTextBindingBase {
    public NestedHeaderBinding(Object bindingComponent, View root, TextView statusView) {
        super(bindingComponent, root, statusView);
    }
}
