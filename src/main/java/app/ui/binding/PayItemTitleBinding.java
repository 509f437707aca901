package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its titleBinding: the one view the including
 * bindings read from it (textView).
 */
public abstract class PayItemTitleBinding extends e8_2 {
    public final TextView textView;

    public PayItemTitleBinding(Object bindingComponent, View root, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
    }
}
