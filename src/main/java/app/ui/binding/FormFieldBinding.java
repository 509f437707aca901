package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormFieldBinding extends e8_2 {
    public final EditText editText;

    public FormFieldBinding(Object bindingComponent, View root, EditText editText) {
        super(root, 0, bindingComponent);
        this.editText = editText;
    }
}
