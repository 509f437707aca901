package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;
import binding.ItemBadgeBinding;
import binding.ItemHeaderBinding;

/**
 * Binding of the included layout extract_include_dialog_exchange_suc_299083567, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ConstraintBinding226 extends ExchangeSuccessContentBinding {
    public static final e8_2.bs includedLayouts = new e8_2.bs(5);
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
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (firstInclude != null) {
            firstInclude.bs();
        }
        if (secondInclude != null) {
            secondInclude.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (firstInclude != null) {
            firstInclude.bz();
        }
        if (secondInclude != null) {
            secondInclude.bz();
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
        if (firstInclude != null && firstInclude.fP()) {
            return true;
        }
        if (secondInclude != null && secondInclude.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 1) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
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
        if (firstInclude != null) {
            firstInclude.kt(lifecycleOwner);
        }
        if (secondInclude != null) {
            secondInclude.kt(lifecycleOwner);
        }
    }
}
