package binding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.BaseTooMuchTextBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a BaseTooMuchTextBinding (its label), the type that binding's base keeps it as.
 */
public abstract class IncludedBinding228 extends BaseTooMuchTextBinding {
    public IncludedBinding228(Object bindingComponent, View root, TextView tvLabel) {
        super(bindingComponent, root, tvLabel);
    }
}
