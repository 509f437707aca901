package binding;

import android.view.View;
import android.widget.TextView;
import app.ui.binding.AbstractDailyTaskUserBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type. The binding that
 * includes it hands it on as a AbstractDailyTaskUserBinding (its title), the type that binding's base keeps it as.
 */
public abstract class LinearDialogItemBinding extends AbstractDailyTaskUserBinding {
    public LinearDialogItemBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}
