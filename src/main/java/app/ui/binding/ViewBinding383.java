/*
 * Binds a layout with a ConstraintLayout root and three included bindings, and keeps their dirty
 * state in step with its own. bz sets bit 3, passes bz to each include, then calls j1. fP is true
 * if this binding's flags or any include's are dirty. ha sets bits 0 to 2 when an include is
 * replaced as a whole. Each include is checked for null before any call is forwarded to it.
 */
package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

/**
 * Binding of the included layout extract_include_dialog_vip_promotion_948176725, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ViewBinding383 extends DiamondBinding {
    public static final e8_2.bs sIncludes = new e8_2.bs(4);

    public long mDirtyFlags = -1L;
    public final BaseInflatedBinding firstInclude;
    public final BaseRecyclerBinding secondInclude;
    public final ConstraintLayout rootLayout;
    public final BaseValueBinding thirdInclude;

    public ViewBinding383(Object bindingComponent, View root, BaseInflatedBinding p0, BaseRecyclerBinding p1, ConstraintLayout p2, BaseValueBinding p3) {
        // The ConstraintLayout is passed up to the base class as well as being kept in rootLayout.
        super(bindingComponent, root, p2, null, null);
        this.firstInclude = p0;
        this.secondInclude = p1;
        this.rootLayout = p2;
        this.thirdInclude = p3;
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then bs runs on each include that is present.
        if (firstInclude != null) {
            firstInclude.bs();
        }
        if (secondInclude != null) {
            secondInclude.bs();
        }
        if (thirdInclude != null) {
            thirdInclude.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            // 8 is 1 << 3, the bit just above the three bits that ha uses for the includes.
            mDirtyFlags = 8L;
        }
        if (firstInclude != null) {
            firstInclude.bz();
        }
        if (secondInclude != null) {
            secondInclude.bz();
        }
        if (thirdInclude != null) {
            thirdInclude.bz();
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            // The includes are checked in order, and the first dirty one ends the check.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstInclude != null && firstInclude.fP()) {
            return true;
        }
        if (secondInclude != null && secondInclude.fP()) {
            return true;
        }
        if (thirdInclude != null && thirdInclude.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 2) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // For example, localFieldId 1 with fieldId 0 sets flags |= 2. Any other fieldId, or an id
        // outside 0 to 2, leaves the flags unchanged.
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        // The owner goes to the base class first, then to each include that is present.
        super.kt(lifecycleOwner);
        if (firstInclude != null) {
            firstInclude.kt(lifecycleOwner);
        }
        if (secondInclude != null) {
            secondInclude.kt(lifecycleOwner);
        }
        if (thirdInclude != null) {
            thirdInclude.kt(lifecycleOwner);
        }
    }
}
