/*
 * Keeps one dirty flag for a list binding with no variables: bz sets it and then calls j1, a7
 * clears it, and fP reports whether it is set.
 */
package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BagTipBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class RecyclerMyBagBinding extends BagTipBinding {

    /**
     * Starts at -1, so fP is true from construction until a7 first runs.
     */
    public long mDirtyFlags = -1L;

    public RecyclerMyBagBinding(Object bindingComponent, View root, RecyclerView mboundView0) {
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
        // Any variable id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
