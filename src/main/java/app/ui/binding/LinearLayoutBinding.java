/*
 * Concrete binding over one LinearLayout, built on LinearBinding, whose only state is a dirty-flag
 * word: bz sets it to 0x1 before calling j1, a7 clears it, and fP reports whether it is nonzero.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutBinding extends LinearBinding {
    /**
     * Starts at 0, and this constructor does not call bz, so a fresh instance reports no pending
     * work from its own flags.
     */
    public long mDirtyFlags;

    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void bz() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    public LinearLayoutBinding(Object bindingComponent, View rootView, LinearLayout layout) {
            super(bindingComponent, rootView, layout);
    }

}
