/*
 * Tracks whether a layout whose single view is a frame layout needs its binding pass, using
 * mDirtyFlags under the instance lock; bz sets it and calls j1, and a7 clears it.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.CouponTabBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class FrameCouponBinding extends CouponTabBinding {

    /**
     * At -1 all bits are set, so fP is true from the start.
     */
    public long mDirtyFlags = -1L;

    public FrameCouponBinding(Object bindingComponent, View root, FrameLayout mboundView0) {
        super(bindingComponent, root, mboundView0);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // Any variable id is taken and ignored.
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
