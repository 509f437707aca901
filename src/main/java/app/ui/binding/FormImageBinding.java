package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class FormImageBinding extends ViewDataBinding {
    public final EditText editText;
    public final TextView textView;

    public FormImageBinding(Object bindingComponent, View root, EditText editText, TextView textView) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.textView = textView;
    }
}
