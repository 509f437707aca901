/*
 * Abstract binding holding one input EditText supplied by the subclass, and it passes zero local
 * observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEditTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText input;

   public  AbstractEditTextBinding( Object bindingComponent, View root, EditText input) {
        super(bindingComponent,root, 0);
        this.input = input;
    }
}
