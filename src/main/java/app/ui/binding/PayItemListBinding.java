package app.ui.binding;

import android.view.View;
import androidx.databinding.e8_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bindings of the layout PayItemIncludeBinding includes as its listBinding: the one view the including
 * bindings read from it (recyclerView).
 */
public abstract class PayItemListBinding extends e8_2 {
    public final RecyclerView recyclerView;

    public PayItemListBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
