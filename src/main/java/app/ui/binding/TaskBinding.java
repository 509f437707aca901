package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

/**
 * Binding for the task layout. It has 5 slots: the root LinearLayout at 0, one included toolbar
 * binding at 1 and id-mapped views at 2 to 4.
 */
public final class TaskBinding extends ItemHolderBinding {

    public static final e8_2.bs includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 until the constructor's bz() sets it to 2 (0x2), the bit above the single per-field bit
     * 0x1 set by ha().
     */
    public long dirtyFlags = -1L;
    static {
        includedLayouts = new e8_2.bs(5);
        final String[] includeLayoutNames = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_ta,sk_-142.432/93301")};
        final int[] includeLayoutIndexes = new int[]{1};
        final int[] includeLayoutIds = new int[]{R.layout.extract_include_activity_task_1424329331};
        includedLayouts.b5(0, includeLayoutIndexes, includeLayoutIds, includeLayoutNames);
        viewsWithIds = new SparseIntArray();
        // Slot 2 (R.id.toolbar) is mapped but not passed to the super constructor; only slots 1, 3
        // and 4 are.
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.ivCommonBack, 3);
        viewsWithIds.put(R.id.tvCommonTitle, 4);
    }

    public TaskBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8_2.e8(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private TaskBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[1], ((ImageView) bindings[3]), ((TextView) bindings[4]));
        if (this.headerBinding != null) {
            this.headerBinding.iS = this;
        }
        ((LinearLayout) bindings[ 0]).setTag(null);
        // Tagging the root and calling bz() come after the header child has been linked.
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
                this.dirtyFlags = 0L;
        }
        headerBinding.bs();
    }

    @Override
    public final void bz() {
        synchronized (this) {
                this.dirtyFlags = 2L;
        }
        headerBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        // True if this binding or the header child has anything flagged.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean iS(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean ha(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void kt(final LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
    }
}
