package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a ResellerFooterBinding (its text), the type that binding's base keeps it as.
 */
public abstract class ResellerBadgeBinding extends ResellerFooterBinding {
    public ResellerBadgeBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
