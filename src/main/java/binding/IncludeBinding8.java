package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.BaseIncludeBinding;
import velvoto.VelvoToFragment;

/**
 * Binding of the included layout extract_include_fragment_tab_fake_match_1276979650: it maps the
 * layout's root and binds no variables. It is the include the fake-match tab's binding
 * (app.ui.binding.TabVelvoToBinding) holds as its BaseIncludeBinding.
 */
public final class IncludeBinding8 extends BaseIncludeBinding {
    public long mDirtyFlags = -1L;

    public IncludeBinding8(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeBinding8(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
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

    /** The item the including binding hands on; the layout binds none. */
    @Override
    public void setItem(VelvoToFragment item) {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
