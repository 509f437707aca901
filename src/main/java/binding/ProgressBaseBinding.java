package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class ProgressBaseBinding extends app.ui.binding.LiveGuideProgressBaseBinding {
    public ProgressBaseBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
