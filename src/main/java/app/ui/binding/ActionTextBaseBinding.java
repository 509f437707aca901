package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Base of ActionTextBinding: the views its layout maps.
 */
public abstract class ActionTextBaseBinding extends e8_2 {

    public final TextView textView;
    /** {@link #textView} under the name the bindings that include this one read it by. */
    public final TextView actionText;

    protected ActionTextBaseBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.actionText = this.textView;
    }
}
