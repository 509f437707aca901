package binding;

import android.view.View;
import app.ui.binding.IncludedCardBaseBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a IncludedCardBaseBinding (no views of its own), the type that binding's base keeps it as.
 */
public abstract class NestedContentBinding extends IncludedCardBaseBinding {
    public NestedContentBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
