package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of BagBinding: the bag tab content and its three includes.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final BagItemBinding contentView;
    public final BagTipBinding footerBinding;
    public final BagButtonBinding frameBinding;

    protected BaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, BagItemBinding contentView, BagTipBinding footerBinding, BagButtonBinding frameBinding) {
        super(bindingComponent, root, 3);
        this.contentLayout = contentLayout;
        this.contentView = contentView;
        this.footerBinding = footerBinding;
        this.frameBinding = frameBinding;
    }
}
