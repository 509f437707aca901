/*
 * Keeps a single dirty word for a one-text-view layout: bz sets it to 1 and calls j1, fP reports
 * whether it is nonzero, and a7 resets it to zero.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CouponItemBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class TextCouponItemBinding extends CouponItemBinding {

    /**
     * Starts at -1, all bits set, so fP returns true from construction until a7 runs.
     */
    public long mDirtyFlags = -1L;

    public TextCouponItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
        // Any variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
