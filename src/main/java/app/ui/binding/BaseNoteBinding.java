package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of ValueBinding: the views its layout maps.
 */
public abstract class BaseNoteBinding extends e8_2 {

    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView dailyText;

    protected BaseNoteBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.dailyText = this.textView;
    }
}
