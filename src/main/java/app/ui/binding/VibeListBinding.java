/*
 * Binds a list screen that has no variables and no includes: a root ConstraintLayout, a
 * SwipeRefreshLayout and a ViewPager2Recyclerview found by id. mapBindings fills three slots with
 * no include table, and the base class receives them in its own argument order. This class writes
 * only 0, -1 or 0x1 to mDirtyFlags; executeBindings() just clears it, and onFieldChange() never
 * reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.ViewPager2Recyclerview;

public final class VibeListBinding extends VibeBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vibeSwipeLayout, 1);
        sViewsWithIds.put(R.id.vibeRV, 2);
    }

    // 0x1 marks a full invalidation; this layout has no variables or includes.
    public long mDirtyFlags = -1L;

    public VibeListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The include table is null: the only slots are 0 for the root layout and 1 and 2 for the
        // two views mapped by id.
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VibeListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // This base takes root first and bindingComponent last, unlike the other base constructors
        // used alongside it.
        super(root, (ConstraintLayout) bindings[0], (SwipeRefreshLayout) bindings[1], (ViewPager2Recyclerview) bindings[2], bindingComponent);
        this.clRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no includes to consult, the own flags alone decide the result.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
