package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class AbstractInputBinding extends e8_2 {
    public final EditText input;
    public final LinearLayout container;

    public AbstractInputBinding(Object bindingComponent, View root, EditText input, LinearLayout container) {
        super(root, 0, bindingComponent);
        this.input = input;
        this.container = container;
    }
}
