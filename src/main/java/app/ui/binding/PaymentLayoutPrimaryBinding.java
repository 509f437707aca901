package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a AbstractInputBinding (its input and its container), the type that binding's base keeps it as.
 */
public abstract class PaymentLayoutPrimaryBinding extends AbstractInputBinding {
    public PaymentLayoutPrimaryBinding(Object bindingComponent, View root, EditText input, LinearLayout container) {
        super(bindingComponent, root, input, container);
    }
}
