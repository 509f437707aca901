package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (its root).
 */
public abstract class ItemHeaderBinding extends ViewDataBinding {
    /** The layout's root, a TextView: the exchange success dialog's header text (ExchangeSuccessDialogBinding reads it). */
    public final TextView textView;

    public ItemHeaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) root;
    }
}
