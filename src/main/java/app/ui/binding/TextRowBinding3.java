/*
 * Row text binding whose only state is a dirty flag: invalidateAll raises it and schedules a
 * rebind, and the rebind lowers it without writing text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextRowBinding3 extends TextRowBaseBinding {

    /**
     * Java default 0 means nothing is pending until the first invalidateAll.
     */
    public long mDirtyFlags;

    public TextRowBinding3(Object bindingComponent, View view,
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
            // Stays 1 until the queued executeBindings resets it.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set; none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
