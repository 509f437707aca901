package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ShadowBinding extends ViewDataBinding {
    public final View shadowView;

    public ShadowBinding(Object bindingComponent, View root, View shadowView) {
        super(bindingComponent, root, 0);
        this.shadowView = shadowView;
    }
}
