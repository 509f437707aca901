/*
 * Text binding with nothing to bind: invalidateAll sets a single dirty flag and requests a rebind,
 * and executeBindings clears it without touching the text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding8 extends TextBaseBinding6 {

    /**
     * 0 at construction and after each rebind, 1 in between.
     */
    public long mDirtyFlags;

    public TextItemBinding8(Object bindingComponent, View view,
                              TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock before requestRebind, so hasPendingBindings sees it at once.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // True for any id; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
