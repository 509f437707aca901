package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout FrameCouponBinding binds: its one view.
 */
public abstract class CouponTabBinding extends ViewDataBinding {

    public final FrameLayout mboundView0;
    /** mboundView0, under the name TabContentBindingBase reads. */
    public final FrameLayout contentView;

    protected CouponTabBinding(Object bindingComponent, View root, FrameLayout mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.contentView = this.mboundView0;
    }
}
