package app.ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the view the
 * including bindings read from it (its root).
 */
public abstract class RewardBinding extends ViewDataBinding {
    /** The layout's root, a RecyclerView, under the name the bindings that include this one read it by (GUESS: that the vip card's second list is this include's). */
    public final RecyclerView nw;

    public RewardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nw = (RecyclerView) root;
    }
}
