package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base exposing one final TextView, assigned once in the constructor.
 */
public abstract class TextSlotBindingBase extends e8_2 {

    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView container;

    public TextSlotBindingBase(Object dataBindingComponent, View root, TextView textView) {
        super(root, 0, dataBindingComponent);
        this.textView = textView;
        this.container = this.textView;
    }
}
