package binding;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.PartyWallCountBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class PartyWallImage3Binding extends PartyWallCountBinding {

    public long dirtyFlags = -1L;

    public PartyWallImage3Binding(Object bindingComponent, View root, ImageView boundView) {
        super(bindingComponent, root, boundView);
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
