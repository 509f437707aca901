/*
 * Concrete SwipeRefreshBinding with no variables or observed fields, so its only state is a dirty
 * flag that invalidateAll() raises and executeBindings() clears. A static table maps
 * R.id.emptyView to binding slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;

public final class EmptyViewSwipeRefreshBinding extends SwipeRefreshBinding {

    /**
     * Filled once in the static block below; keys are view ids and values are binding slot
     * indexes.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Only 0 or 0x1 is ever stored: invalidateAll() writes 0x1 and executeBindings() clears it, both under the lock.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the scheduled pass calls executeBindings(), which
        // clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, because this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    public EmptyViewSwipeRefreshBinding(Object bindingComponent, View root, View contentView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, contentView, refreshLayout);
    }
}
