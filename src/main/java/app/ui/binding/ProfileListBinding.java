package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of RecyclerItemBinding: the views its layout maps.
 */
public abstract class ProfileListBinding extends ViewDataBinding {

    public final RecyclerView rootView;
    /** {@link #rootView} under the name the bindings that include this one read it by. */
    public final RecyclerView rvList;

    protected ProfileListBinding(Object bindingComponent, View root, RecyclerView rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.rvList = this.rootView;
    }
}
