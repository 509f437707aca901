/*
 * A binding over a single text view with no variables and no observed fields. invalidateAll sets
 * one dirty bit and requests a pass, and executeBindings only clears that bit, so
 * hasPendingBindings is true only between the two calls. setVariable accepts any id by returning
 * true, and onFieldChange never marks anything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextOnlyBinding3 extends TitleTextBinding {

    public long dirtyFlags;

    public TextOnlyBinding3(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
