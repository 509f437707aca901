package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout extract_include_dialog_easter_egg_1333324555, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class StackedSectionBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    public long dirtyFlags = -1L;
    public final StackedTopBinding firstInclude;
    public final StackedBottomBinding secondInclude;
    public final LinearLayout rootView;

    public StackedSectionBinding(Object bindingComponent, View root, StackedTopBinding p0, StackedBottomBinding p1, LinearLayout p2) {
        super(bindingComponent, root, 2);
        this.firstInclude = p0;
        this.secondInclude = p1;
        this.rootView = p2;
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
