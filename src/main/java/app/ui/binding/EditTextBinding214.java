package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class EditTextBinding214 extends ViewDataBinding {

    public final EditText rootView;

    public long dirtyFlags = -1L;

    public EditTextBinding214(Object bindingComponent, View root, EditText rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
