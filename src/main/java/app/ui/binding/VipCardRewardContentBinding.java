package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a ValueTextBinding2 (its value text), the type that binding's base keeps it as.
 */
public abstract class VipCardRewardContentBinding extends ValueTextBinding2 {
    public VipCardRewardContentBinding(Object bindingComponent, View root, TextView valueText) {
        super(bindingComponent, root, valueText);
    }
}
