package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one TextView and declares zero local fields.
 */
public abstract class AbstractTextViewBinding extends ViewDataBinding {
    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView nw;

    public AbstractTextViewBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.nw = this.textView;
    }
}
