package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the view the
 * including bindings read from it (its root).
 */
public abstract class MatchDividerBinding extends ViewDataBinding {
    /** The layout's root, a TextView, under the name the bindings that include this one read it by. */
    public final TextView divider;

    public MatchDividerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.divider = (TextView) root;
    }
}
