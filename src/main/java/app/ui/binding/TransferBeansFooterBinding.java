package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class TransferBeansFooterBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TransferBeansInnerBinding innerBinding;

    public TransferBeansFooterBinding(Object bindingComponent, View root, LinearLayout container, TransferBeansInnerBinding innerBinding) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.innerBinding = innerBinding;
    }
}
