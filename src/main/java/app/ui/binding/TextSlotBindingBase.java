package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one final TextView, assigned once in the constructor.
 */
public abstract class TextSlotBindingBase extends ViewDataBinding {

    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView container;

    public TextSlotBindingBase(Object dataBindingComponent, View root, TextView textView) {
        super(dataBindingComponent, root, 0);
        this.textView = textView;
        this.container = this.textView;
    }
}
