package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.e8_2;

/**
 * Base whose only view is an edit text. It passes 0 because it holds no includes.
 */
public abstract class EditTextBaseBinding extends e8_2 {

    public EditTextBaseBinding(Object bindingComponent, View root
        , EditText editText) {
        super(root, 0, bindingComponent);
        this.editText = editText;
        this.rootView = editText;
    }

    public final EditText editText;

    /** The edit text under the name including bindings read it by: it is this layout's root view. */
    public final EditText rootView;

}
