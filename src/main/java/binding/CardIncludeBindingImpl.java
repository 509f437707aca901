package binding;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the included layout extract_include_dialog_live_guide_1886033457, which the app's
 * data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class CardIncludeBindingImpl extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);

    public long dirtyFlags = -1L;
    public final CardView rootView;
    public final binding.CardContentBinding includedBinding;

    public CardIncludeBindingImpl(Object bindingComponent, View root, CardView p0, binding.CardContentBinding p1) {
        super(bindingComponent, root, 1);
        this.rootView = p0;
        this.includedBinding = p1;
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
