package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class VelvoToHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final VelvoToSubtitleBinding subtitleBinding;

    public VelvoToHeaderBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView, VelvoToSubtitleBinding subtitleBinding) {
        this(bindingComponent, root, 0, rootLayout, recyclerView, titleView, subtitleBinding);
    }

    /** The same with the binding's count of observed fields (ListTabBinding has two). */
    public VelvoToHeaderBinding(Object bindingComponent, View root, int fieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView titleView, VelvoToSubtitleBinding subtitleBinding) {
        super(bindingComponent, root, fieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleBinding = subtitleBinding;
    }

    /**
     * The model the VelvoTo page binding hands this include (a velvoto.VelvoToFragment, not yet in the build, hence Object);
     * no binding of this layout exists yet.
     */
    public abstract void setItem(Object model);
}
