package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (its root).
 */
public abstract class ComponentPartPw extends ViewDataBinding {
    /** The layout's root, a TextView: the car preview's title (EnterMeltaTecBaseBinding reads it). */
    public final TextView titleView;

    public ComponentPartPw(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) root;
    }
}
