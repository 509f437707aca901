/*
 * Concrete binding for a single plain View, tracking only whether it was invalidated: bz sets the
 * flag to 1, a7 resets it and fP checks it.
 */
package app.ui.binding;

import android.view.View;

public final class PlainViewBinding2 extends AbstractViewBinding {
    /**
     * Starts at 0, so fP is false until bz runs.
     */
    public long mDirtyFlags_;

    public PlainViewBinding2(Object component, View rootView,
                View viewView) {
        super(component, rootView, viewView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags_ = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags_ = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
