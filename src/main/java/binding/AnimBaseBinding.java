package binding;

import android.view.View;
import app.ui.binding.LiveGuideAnimBaseBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a LiveGuideAnimBaseBinding (no views of its own), the type that binding's base keeps it as.
 */
public abstract class AnimBaseBinding extends LiveGuideAnimBaseBinding {
    public AnimBaseBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
