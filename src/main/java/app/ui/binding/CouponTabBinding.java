package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.e8_2;

/**
 * Base of the included layout FrameCouponBinding binds: its one view.
 */
public abstract class CouponTabBinding extends e8_2 {

    public final FrameLayout mboundView0;
    /** mboundView0, under the name TabContentBindingBase reads. */
    public final FrameLayout contentView;

    protected CouponTabBinding(Object bindingComponent, View root, FrameLayout mboundView0) {
        super(root, 0, bindingComponent);
        this.mboundView0 = mboundView0;
        this.contentView = this.mboundView0;
    }
}
