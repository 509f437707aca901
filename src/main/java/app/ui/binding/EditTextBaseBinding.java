/*
 * Abstract binding that holds one EditText supplied by a subclass and passes root, zero and the
 * component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.e8_2;

public abstract class EditTextBaseBinding extends e8_2 {

    public EditTextBaseBinding(Object bindingComponent, View root
        , EditText editText) {
        super(root, 0, bindingComponent);
        this.editText = editText;
    }

    public final EditText editText;

}
