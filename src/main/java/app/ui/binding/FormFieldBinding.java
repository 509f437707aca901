package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormFieldBinding extends ViewDataBinding {
    public final EditText editText;

    public FormFieldBinding(Object bindingComponent, View root, EditText editText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
    }
}
