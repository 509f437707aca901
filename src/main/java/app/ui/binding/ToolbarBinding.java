package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of FragmentItemBinding: the views its layout maps.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final TextView rootView;

    protected ToolbarBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
