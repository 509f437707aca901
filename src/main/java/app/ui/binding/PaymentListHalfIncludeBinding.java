package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the view the
 * including bindings read from it (its root).
 */
public abstract class PaymentListHalfIncludeBinding extends e8_2 {
    /** The layout's root, the amount EditText, under the name the payment half item binding reads it by. */
    public final EditText amountField;

    public PaymentListHalfIncludeBinding(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
        this.amountField = (EditText) root;
    }
}
