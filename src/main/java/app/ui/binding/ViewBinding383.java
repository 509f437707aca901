package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout extract_include_dialog_vip_promotion_948176725, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ViewBinding383 extends DiamondBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public long mDirtyFlags = -1L;
    public final BaseInflatedBinding firstInclude;
    public final BaseRecyclerBinding secondInclude;
    public final ConstraintLayout rootLayout;
    public final BaseValueBinding thirdInclude;

    public ViewBinding383(Object bindingComponent, View root, BaseInflatedBinding p0, BaseRecyclerBinding p1, ConstraintLayout p2, BaseValueBinding p3) {
        super(bindingComponent, root, p2, null, null);
        this.firstInclude = p0;
        this.secondInclude = p1;
        this.rootLayout = p2;
        this.thirdInclude = p3;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (firstInclude != null) {
            executeBindingsOn(firstInclude);
        }
        if (secondInclude != null) {
            executeBindingsOn(secondInclude);
        }
        if (thirdInclude != null) {
            executeBindingsOn(thirdInclude);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        if (firstInclude != null) {
            firstInclude.invalidateAll();
        }
        if (secondInclude != null) {
            secondInclude.invalidateAll();
        }
        if (thirdInclude != null) {
            thirdInclude.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstInclude != null && firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude != null && secondInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude != null && thirdInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 2) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        if (thirdInclude != null) {
            thirdInclude.setLifecycleOwner(lifecycleOwner);
        }
    }
}
