package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class NameBinding extends e8_2 {
    public final TextView view;

    public NameBinding(Object bindingComponent, View root, TextView view) {
        super(root, 0, bindingComponent);
        this.view = view;
    }
}
