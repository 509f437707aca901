/*
 * Binds a layout with one DtTextView, which MessageTextBinding exposes as both messageText and
 * textView. With no variables or observed fields, a single dirty flag is its whole state, set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import chat.beltevik.videocall.design.component.text.DtTextView;

public final class DtTextSecondaryBinding extends MessageTextBinding {

    public DtTextSecondaryBinding(Object bindingComponent, View root,
                                  DtTextView messageText) {
        super(bindingComponent, root, messageText);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Zero at construction, so hasPendingBindings reports false until invalidateAll runs.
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
        // Every variable id is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
