package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TransferBeansIconBinding extends ViewDataBinding {
    public final ImageView titleIcon;

    public TransferBeansIconBinding(Object bindingComponent, View root, ImageView titleIcon) {
        super(bindingComponent, root, 0);
        this.titleIcon = titleIcon;
    }
}
