package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of UserGiftWallBinding: the views its layout maps.
 */
public abstract class GiftWallBindingBase extends ViewDataBinding {

    public final ImageBindingBase includedBinding;
    /** includedBinding, under the name SvgaListBaseBinding reads. */
    public final ImageBindingBase imageBinding;
    public final ConstraintLayout rootLayout;
    /** {@link #rootLayout} under the name the bindings that include this one read it by. */
    public final ConstraintLayout container;
    public final TextView titleView;
    /** {@link #titleView} under the name the bindings that include this one read it by. */
    public final TextView textView;

    protected GiftWallBindingBase(Object bindingComponent, View root, ImageBindingBase includedBinding, ConstraintLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
        this.imageBinding = this.includedBinding;
        this.rootLayout = rootLayout;
        this.container = this.rootLayout;
        this.titleView = titleView;
        this.textView = this.titleView;
    }
}
