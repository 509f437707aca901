package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import binding.ItemBadgeBinding;
import binding.ItemHeaderBinding;

/**
 * Binding of the included layout extract_include_dialog_exchange_suc_299083567, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ConstraintBinding226 extends ExchangeSuccessContentBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final ItemHeaderBinding firstInclude;
    public final TextView view2;
    public final ItemBadgeBinding secondInclude;
    public final TextView view3;

    public ConstraintBinding226(Object bindingComponent, View root, ConstraintLayout p0, ItemHeaderBinding p1, TextView p2, ItemBadgeBinding p3, TextView p4) {
        super(bindingComponent, root, p0, p1, p3);
        this.rootView = p0;
        this.firstInclude = p1;
        this.view2 = p2;
        this.secondInclude = p3;
        this.view3 = p4;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (firstInclude != null) {
            executeBindingsOn(firstInclude);
        }
        if (secondInclude != null) {
            executeBindingsOn(secondInclude);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (firstInclude != null) {
            firstInclude.invalidateAll();
        }
        if (secondInclude != null) {
            secondInclude.invalidateAll();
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
        if (firstInclude != null && firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude != null && secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 1) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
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
        if (firstInclude != null) {
            firstInclude.setLifecycleOwner(lifecycleOwner);
        }
        if (secondInclude != null) {
            secondInclude.setLifecycleOwner(lifecycleOwner);
        }
    }
}
