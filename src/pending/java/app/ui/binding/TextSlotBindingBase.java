package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one final TextView, assigned once in the constructor.
 */
public abstract class TextSlotBindingBase extends ViewDataBinding {

    public final TextView textView;

    public TextSlotBindingBase(Object dataBindingComponent, View root, TextView textView) {
        super(root, 0, dataBindingComponent);
        this.textView = textView;
    }
}
