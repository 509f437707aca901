/*
 * Abstract binding holding one label TextView, reachable as both label and view because both
 * fields refer to the same object; no local fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;
    /** label, under the name IconGroupItemBinding reads. */
    public final TextView view;

   public  AbstractLabelBinding( Object bindingComponent, View root, TextView label) {
        super(bindingComponent,root, 0);
        this.label = label;
        this.view = this.label;
    }
}
