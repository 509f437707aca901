package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormGridBinding extends e8_2 {
    public final AbstractImageViewBinding contentBinding;
    public final LinearLayout layout;

    public FormGridBinding(Object bindingComponent, View root, AbstractImageViewBinding contentBinding, LinearLayout layout) {
        super(root, 0, bindingComponent);
        this.contentBinding = contentBinding;
        this.layout = layout;
    }
}
