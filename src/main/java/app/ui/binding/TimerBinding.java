package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class TimerBinding extends ViewDataBinding {
    public TimerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
