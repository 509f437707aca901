package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Holds one TextView and declares zero local fields.
 */
public abstract class AbstractTextViewBinding extends e8_2 {
    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView nw;

    public AbstractTextViewBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.nw = this.textView;
    }
}
