/*
 * Abstract binding holding one TextView supplied by the subclass constructor, and it passes zero
 * local observable fields to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView text;

   public  AbstractTextBinding( Object bindingComponent, View root, TextView text) {
        super(bindingComponent,root, 0);
        this.text = text;
    }
}
