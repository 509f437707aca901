/*
 * Concrete binding over TextHolderBinding2 with nothing to bind; it keeps one dirty bit that
 * invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.design.component.text.DtTextView;

public final class TextItemBinding9 extends TextHolderBinding2 {

    /**
     * 0 or 1, guarded by this object's lock.
     */
    public long dirtyFlags;

    public TextItemBinding9(Object _bindingComponent, View view_rootView, DtTextView textView) {
        super(_bindingComponent, view_rootView, textView);
    } 
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        } requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } return false;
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
