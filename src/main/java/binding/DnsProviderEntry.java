package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import chat.beltevik.videocall.R;

/**
 * Binding of activity_block_list, which the app's data binder mapper builds (layout 4; DnsProviderEntry is
 * the name the mapper gives it): the title bar, the refresh layout and the list, by the ids
 * app.ui.binding.BlockListBinding looks up. The layout declares no variables.
 */
public final class DnsProviderEntry extends e8_2 {
    public static final e8_2.bs INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new e8_2.bs(4);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.common_title, 1);
        VIEW_IDS.put(R.id.refreshLayout, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }

    public final LinearLayout rootLayout;
    public final View titleText;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /** Starts with every bit set; bz in the constructor replaces it. */
    public long dirtyFlags = -1L;

    public DnsProviderEntry(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private DnsProviderEntry(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (View) bindings[1];
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        bz();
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
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /** An include (local field 0 to 0) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
    }
}
