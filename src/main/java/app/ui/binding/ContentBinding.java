package app.ui.binding;

import android.widget.TextView;
import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final View view;

    public final TextView textView;

    public ContentBinding(Object bindingComponent, View root, View view, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.view = view;
    }
}
