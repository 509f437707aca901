/*
 * Binds the follow list layout, which has no variables or expressions, so the class only keeps a
 * dirty flag that tells the library whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import chat.beltevik.videocall.R;

public final class FollowListBinding extends BaseViewBinding{

    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0; invalidateAll sets it to 1 and executeBindings clears it, and
     * hasPendingBindings reads nothing else.
     */
    public long dirtyFlags;
    /** The list (slot 1) and the root refresh layout (slot 0); the mapper sets both after construction. */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public View refreshLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_follow_list, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id, though nothing is stored.
        return true;
    }

    public FollowListBinding(View root, int localFieldCount, Object component) {
        super(root, localFieldCount, component);
    }

}
