package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormTabBinding extends e8_2 {
    public final TextView textView;

    public FormTabBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
