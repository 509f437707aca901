package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
    public final View titleView;
    public final View toolbarView;
    public final TextView labelView;

    public ToolbarBinding2(Object bindingComponent, View root, View titleView, View toolbarView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.toolbarView = toolbarView;
        this.labelView = labelView;
    }
}
