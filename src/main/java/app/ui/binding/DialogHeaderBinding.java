package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;
import binding.DialogHeaderContentBinding;

/**
 * Binding of the included layout extract_include_dialog_anchor_coins_rate_570851830, which the
 * app's data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class DialogHeaderBinding extends AnchorCoinsRateIncludeBinding {
    public static final e8_2.bs sIncludes = new e8_2.bs(3);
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
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (includedBinding != null) {
            includedBinding.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        if (includedBinding != null) {
            includedBinding.bz();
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
        if (includedBinding != null && includedBinding.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 0) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 1) {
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
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        if (includedBinding != null) {
            includedBinding.kt(lifecycleOwner);
        }
    }
}
