/*
 * Binding for a title TextView that writes nothing into it. invalidateAll sets bit 0x1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class ItemTextTitleBinding extends TextTitleBinding {

    /**
     * Initially 0, since TextTitleBinding's constructor only stores the view and does not
     * invalidate.
     */
    public long dirtyFlags;

    public ItemTextTitleBinding(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value.
        return true;
    }
}
