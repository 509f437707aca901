package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class CountBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public CountBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /**
     * The view model the match search binding hands this include (a velvoto.VelvoToScrollFragment,
     * not yet in the build, hence Object); the layout's binding binds no variables, so it changes
     * nothing.
     */
    public void setViewModel(Object viewModel) {
    }
}
