package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Leaf binding with no observed fields, so only invalidateAll() sets its single dirty bit. The constructor
 * itself neither sets dirtyFlags nor calls invalidateAll().
 */
public final class TitleTextBinding2 extends AbstractTextBinding2 {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TitleTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
