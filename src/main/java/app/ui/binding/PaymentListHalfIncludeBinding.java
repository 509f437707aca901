package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the view the
 * including bindings read from it (its root).
 */
public abstract class PaymentListHalfIncludeBinding extends ViewDataBinding {
    /** The layout's root, the amount EditText, under the name the payment half item binding reads it by. */
    public final EditText amountField;

    public PaymentListHalfIncludeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.amountField = (EditText) root;
    }
}
