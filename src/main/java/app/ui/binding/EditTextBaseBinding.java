package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Base whose only view is an edit text. It passes 0 because it holds no includes.
 */
public abstract class EditTextBaseBinding extends ViewDataBinding {

    public EditTextBaseBinding(Object bindingComponent, View root
        , EditText editText) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.rootView = editText;
    }

    public final EditText editText;

    /** The edit text under the name including bindings read it by: it is this layout's root view. */
    public final EditText rootView;

}
