package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.HeaderIncludeBinding;

/**
 * Binding of the included layout extract_include_item_easter_egg_info_1972397051, the easter egg
 * row's include (app.ui.binding.EasterEggInfoBinding takes it as its HeaderIncludeBinding): it maps
 * the layout's root and binds no variables.
 */
public final class EasterEggInfoBinding extends HeaderIncludeBinding {
    public long mDirtyFlags = -1L;

    public EasterEggInfoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EasterEggInfoBinding(Object bindingComponent, View root, Object[] bindings) {
        // The layout's one view, its root, is the content the row reads; it has no frame or action
        // text of its own.
        super(bindingComponent, root, (View) bindings[0], null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
