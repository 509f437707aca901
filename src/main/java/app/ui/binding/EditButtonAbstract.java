package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout EditTextBinding220 binds: its one view.
 */
public abstract class EditButtonAbstract extends ViewDataBinding {

    public final EditText rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final EditText editText;

    protected EditButtonAbstract(Object bindingComponent, View root, EditText rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.editText = rootView;
    }
}
