/*
 * Concrete binding over a SwipeRefreshLayout and its content view that adds a static id-to-index
 * table for the empty view; its dirty word is set to 0x1 by bz, cleared by a7 and tested by fP.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;

public final class EmptyViewSwipeRefreshBinding extends SwipeRefreshBinding {

    /**
     * Filled once in the static block with a single entry, R.id.emptyView mapped to index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
    }

    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * There are no observed fields here, so every change notice returns false and leaves the dirty
     * word alone.
     */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public EmptyViewSwipeRefreshBinding(Object bindingComponent, View root, View contentView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, contentView, refreshLayout);
    }
}
