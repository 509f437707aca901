package app.ui.binding;

import android.view.View;

/**
 * Leaf binding with no observed fields, so only invalidateAll() sets its single dirty bit. The constructor
 * itself neither sets dirtyFlags nor calls invalidateAll().
 */
public final class ViewOnlyBinding2 extends ViewBindingBase2 {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ViewOnlyBinding2(Object bindingComponent, View root, View view) {
        super(bindingComponent, root, view);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
