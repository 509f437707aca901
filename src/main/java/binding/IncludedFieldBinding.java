package binding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.TitleTextBinding5;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a TitleTextBinding5 (its title), the type that binding's base keeps it as.
 */
public abstract class IncludedFieldBinding extends TitleTextBinding5 {
    public IncludedFieldBinding(Object bindingComponent, View root, TextView tvTitle) {
        super(bindingComponent, root, tvTitle);
    }
}
