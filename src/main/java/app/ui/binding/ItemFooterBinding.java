package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ItemFooterBinding extends ViewDataBinding {
    public final TextView rightText;

    public ItemFooterBinding(Object bindingComponent, View root, TextView rightText) {
        super(bindingComponent, root, 0);
        this.rightText = rightText;
    }
}
