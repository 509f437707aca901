package app.ui.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bindings of the layout DiamondBinding includes as its listContainer: the one view the including
 * bindings read from it (recyclerView).
 */
public abstract class DiamondListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DiamondListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
