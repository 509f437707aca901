package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class BagStatusBinding extends ViewDataBinding {
    public BagStatusBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    // The bag profile card hands its item and presenter to this include as to its other ones;
    // the included layout binds no variables (its bindings accept and ignore every one), so these
    // change nothing.
    public void setItem(Object item) {
    }

    public void setPresenter(Object presenter) {
    }
}
