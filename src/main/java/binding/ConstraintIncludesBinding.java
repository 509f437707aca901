package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;
import app.ui.binding.BarBinding;

/**
 * Binding of the included layout extract_include_fragment_pay_1611606824, which the app's data
 * binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ConstraintIncludesBinding extends e8_2 {
    public static final e8_2.bs INCLUDES = new e8_2.bs(4);
    /** The layout's views have no ids of their own: the map is empty. */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootView;
    public final BarBinding firstInclude;
    public final ImageView view2;
    public final NestedIncludeBinding secondInclude;

    public ConstraintIncludesBinding(Object bindingComponent, View root, ConstraintLayout p0, BarBinding p1, ImageView p2, NestedIncludeBinding p3) {
        super(root, 2, bindingComponent);
        this.rootView = p0;
        this.firstInclude = p1;
        this.view2 = p2;
        this.secondInclude = p3;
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
