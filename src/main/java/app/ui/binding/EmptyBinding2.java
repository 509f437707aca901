package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class EmptyBinding2 extends ViewDataBinding {
    public final TextView textView;

    public EmptyBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    /**
     * The view model the match search binding hands this include (a velvoto.VelvoToScrollFragment,
     * not yet in the build, hence Object); the layout's binding binds no variables, so it changes
     * nothing.
     */
    public void setViewModel(Object viewModel) {
    }
}
