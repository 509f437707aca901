/*
 * Binds the may-like row. It maps the root and one text view by id, then marks itself dirty. With
 * no variables and no included bindings, its bind pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class MayLikeBinding extends BaseItemBinding {
    public static final SparseIntArray viewIdsToIndex;
    /**
     * Starts at -1, invalidateAll sets it to 1, and executeBindings returns it to 0.
     * hasPendingBindings treats only 0 as idle.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray viewIdsToIndex2 = new SparseIntArray();
        viewIdsToIndex = viewIdsToIndex2;
        viewIdsToIndex2.put(R.id.tvMayLike, 1);
    }

    public MayLikeBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        // There are two slots: 0 is the ConstraintLayout root and 1 the view found through
        // R.id.tvMayLike. No included layouts are passed.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, (IncludedLayouts) null, viewIdsToIndex);
        TextView tvMayLike = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is ignored and no rebind follows.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
