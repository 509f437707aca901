package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import binding.DialogHeaderContentBinding;

/**
 * Binding of the included layout extract_include_dialog_anchor_coins_rate_570851830, which the
 * app's data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class DialogHeaderBinding extends AnchorCoinsRateIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final TextView view2;
    public final DialogHeaderContentBinding includedBinding;

    public DialogHeaderBinding(Object bindingComponent, View root, ConstraintLayout p0, TextView p1, DialogHeaderContentBinding p2) {
        super(bindingComponent, root, p0, p1, null);
        this.rootView = p0;
        this.view2 = p1;
        this.includedBinding = p2;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (includedBinding != null) {
            executeBindingsOn(includedBinding);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        if (includedBinding != null) {
            includedBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding != null && includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 0) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includedBinding != null) {
            includedBinding.setLifecycleOwner(lifecycleOwner);
        }
    }
}
