package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout TransferBeansFooterBinding includes as its innerBinding: the one view the including
 * bindings read from it (container).
 */
public abstract class TransferBeansInnerBinding extends e8_2 {
    public final LinearLayout container;

    public TransferBeansInnerBinding(Object bindingComponent, View root, LinearLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
