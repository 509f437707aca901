package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class EggBodyBinding extends ViewDataBinding {
    public final View dividerView;

    public EggBodyBinding(Object bindingComponent, View root, View dividerView) {
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
    }
}
