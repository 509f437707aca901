package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class AbstractInputBinding extends ViewDataBinding {
    public final EditText input;
    public final LinearLayout container;

    public AbstractInputBinding(Object bindingComponent, View root, EditText input, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.input = input;
        this.container = container;
    }
}
