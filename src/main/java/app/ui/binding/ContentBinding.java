package app.ui.binding;

import android.widget.TextView;
import android.view.View;
import androidx.databinding.e8_2;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ContentBinding extends e8_2 {
    public final View view;

    public final TextView textView;

    public ContentBinding(Object bindingComponent, View root, View view, TextView textView) {
        super(root, 0, bindingComponent);
        this.textView = textView;
        this.view = view;
    }
}
