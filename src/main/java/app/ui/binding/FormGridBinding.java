package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormGridBinding extends ViewDataBinding {
    public final AbstractImageViewBinding contentBinding;
    public final LinearLayout layout;

    public FormGridBinding(Object bindingComponent, View root, AbstractImageViewBinding contentBinding, LinearLayout layout) {
        super(bindingComponent, root, 0);
        this.contentBinding = contentBinding;
        this.layout = layout;
    }
}
