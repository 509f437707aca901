package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class IncludeFiveBinding extends app.ui.binding.LiveGuideIncludeFiveBinding {
    public IncludeFiveBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root);
    }
}
