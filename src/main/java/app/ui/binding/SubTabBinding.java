/*
 * Binds a sub-tab item whose FrameLayout root and the TextView found by R.id.tvSubTab are mapped
 * into two slots. It holds no variables and observes nothing, so the mask only tracks requested
 * rebinds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class SubTabBinding extends BaseItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is filled by id lookup.
        viewIds.put(R.id.tvSubTab, 1);
    }

    /**
     * It is -1 until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SubTabBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        // Two slots: the root at 0 and the text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, null, viewIds);
        TextView tvSubTab = (TextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
