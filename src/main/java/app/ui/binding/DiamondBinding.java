package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings of a layout that other layouts include under this type: the views the
 * including bindings read from it.
 */
public abstract class DiamondBinding extends ViewDataBinding {
    public final ConstraintLayout footerLayout;
    public final DiamondListBinding listContainer;
    public final DiamondInfoBinding diamondInfo;

    public DiamondBinding(Object bindingComponent, View root, ConstraintLayout footerLayout, DiamondListBinding listContainer, DiamondInfoBinding diamondInfo) {
        super(bindingComponent, root, 0);
        this.footerLayout = footerLayout;
        this.listContainer = listContainer;
        this.diamondInfo = diamondInfo;
    }
}
