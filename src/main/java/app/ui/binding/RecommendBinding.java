package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it (none).
 */
public abstract class RecommendBinding extends ViewDataBinding {
    /** The include's recyclerView, which the game home binding (GameRankScreenBaseBinding) reads; its binding sets it from the view it maps (null where the layout has none). */
    public RecyclerView recyclerView;

    public RecommendBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
