/*
 * Abstract binding that keeps one non-null EditText input for EditTextBinding2 and passes root, a
 * zero count and the component to e8_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.e8_2;

public abstract class AbstractEditTextBinding extends e8_2 {
    @NonNull
    public final EditText input;

   public  AbstractEditTextBinding( Object bindingComponent, View root, EditText input) {
        super(root,0, bindingComponent);
        this.input = input;
    }
}
