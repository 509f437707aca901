/*
 * Binds a layout with one TextView, which AbstractTextTwoBinding exposes as both valueText and
 * textView. It has no variables or observed fields, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears without writing to the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ValueTextOnlyBinding extends AbstractTextTwoBinding {

    public ValueTextOnlyBinding(Object bindingComponent, View root,
                                 TextView valueText) {
        super(bindingComponent, root, valueText);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0; hasPendingBindings stays false until invalidateAll first runs.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
