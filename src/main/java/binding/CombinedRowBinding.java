/*
 * Binds a row that holds two included bindings, an image and a linear layout, with no variables of
 * its own. Each lifecycle call is fanned out: a7 zeroes its own flags and calls bs on each
 * include, bz sets its flag and calls bz on each include before j1, fP is true when its own flags
 * or either include is dirty, and kt passes the owner to the base, then to each include.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.e8_2;

/**
 * Binding of the included layout extract_include_dialog_easter_egg_147292593, which the app's data
 * binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class CombinedRowBinding extends e8_2 {
    public static final e8_2.bs sIncludes = new e8_2.bs(4);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    /**
     * Either include may be null; every method checks before delegating, so a missing one is
     * skipped.
     */
    public final CombinedStartBinding firstInclude;
    public final CombinedEndBinding secondInclude;
    public final ImageView rootView;
    public final LinearLayout view2;

    public CombinedRowBinding(Object bindingComponent, View root, CombinedStartBinding p0, CombinedEndBinding p1, ImageView p2, LinearLayout p3) {
        // The 2 matches the two local field ids, 0 and 1, that ha accepts.
        super(root, 2, bindingComponent);
        this.firstInclude = p0;
        this.secondInclude = p1;
        this.rootView = p2;
        this.view2 = p3;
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
            // 4 is bit 2, above bits 0 and 1 that ha sets for the includes; both includes are
            // reset before j1.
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
        // The includes are checked only after the lock is released; a clean row with a dirty
        // include still returns true.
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
            // Example: localFieldId 1 with fieldId 0 ORs in 2, turning 4 into 6; localFieldId 2 or
            // any nonzero fieldId returns false first.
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
