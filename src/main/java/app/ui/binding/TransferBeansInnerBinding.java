package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout TransferBeansFooterBinding includes as its innerBinding: the one view the including
 * bindings read from it (container).
 */
public abstract class TransferBeansInnerBinding extends ViewDataBinding {
    public final LinearLayout container;

    public TransferBeansInnerBinding(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
