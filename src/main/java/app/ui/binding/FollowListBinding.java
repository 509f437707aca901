package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import chat.beltevik.videocall.R;

/**
 * Binding with no includes and one plain view, rv_follow_list at slot 1. Only a full refresh ever
 * sets a flag.
 */
public final class FollowListBinding extends BaseViewBinding{

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    /** The list (slot 1) and the root refresh layout (slot 0); the mapper sets both after construction. */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public View refreshLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rv_follow_list, 1);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object value) {
        return true;
    }

    /**
     * This constructor does not call bz, so dirtyFlags stays 0 and fP returns false until bz runs.
     */
    public FollowListBinding(View root, int localFieldCount, Object component) {
        super(root, localFieldCount, component);
    }

}
