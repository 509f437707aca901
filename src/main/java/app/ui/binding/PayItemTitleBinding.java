package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its titleBinding: the one view the including
 * bindings read from it (textView).
 */
public abstract class PayItemTitleBinding extends ViewDataBinding {
    public final TextView textView;

    public PayItemTitleBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
