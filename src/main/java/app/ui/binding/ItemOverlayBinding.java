package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ItemOverlayBinding extends ViewDataBinding {
    public final View maskView;

    public ItemOverlayBinding(Object bindingComponent, View root, View maskView) {
        super(bindingComponent, root, 0);
        this.maskView = maskView;
    }
}
