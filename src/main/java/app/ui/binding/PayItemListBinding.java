package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its listBinding: the one view the including
 * bindings read from it (recyclerView).
 */
public abstract class PayItemListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public PayItemListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
