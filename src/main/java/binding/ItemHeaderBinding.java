package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (its root).
 */
public abstract class ItemHeaderBinding extends e8_2 {
    /** The layout's root, a TextView: the exchange success dialog's header text (ExchangeSuccessDialogBinding reads it). */
    public final TextView textView;

    public ItemHeaderBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
        this.textView = (TextView) root;
    }
}
