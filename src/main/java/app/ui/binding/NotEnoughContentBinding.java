package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class NotEnoughContentBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final View contentBinding;
    public final View nameView;
    public final View titleBinding;
    public final View includedBinding;

    public NotEnoughContentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View contentBinding, View nameView, View titleBinding, View includedBinding) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
        this.nameView = nameView;
        this.titleBinding = titleBinding;
        this.includedBinding = includedBinding;
    }
}
