package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class BadgeBinding extends ViewDataBinding {
    public final TextView labelView;

    public BadgeBinding(Object bindingComponent, View root, TextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }

    // The bag list items hand the item and the selection to this include as to their other ones;
    // the badge layout binds no variables (its bindings accept and ignore every one), so these
    // change nothing.
    public void onChangeBagItem(Object item) {
    }

    public void onChangeStatus(Object handler) {
    }
}
