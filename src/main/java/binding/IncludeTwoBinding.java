package binding;

import android.view.View;
import app.ui.binding.LiveGuideIncludeTwoBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a LiveGuideIncludeTwoBinding (no views of its own), the type that binding's base keeps it as.
 */
public abstract class IncludeTwoBinding extends LiveGuideIncludeTwoBinding {
    public IncludeTwoBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
