package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the included layout FrameMyBagBinding binds: its one view.
 */
public abstract class BagButtonBinding extends ViewDataBinding {

    public final FrameLayout mboundView0;
    /** mboundView0, under the name CustomTextBaseBinding reads. */
    public final FrameLayout frameRoot;

    protected BagButtonBinding(Object bindingComponent, View root, FrameLayout mboundView0) {
        super(bindingComponent, root, 0);
        this.mboundView0 = mboundView0;
        this.frameRoot = this.mboundView0;
    }
}
