/*
 * Concrete TextBaseBinding6 that binds nothing to its TextView; bz sets mDirtyFlags to 1 and calls
 * j1, a7 resets it to 0, and fP reports whether it is still set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding8 extends TextBaseBinding6 {

    /**
     * It is 0 at construction, so nothing is pending until bz.
     */
    public long mDirtyFlags;

    public TextItemBinding8(Object bindingComponent, View view,
                              TextView textView) {
        super(bindingComponent, view, textView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so every change report is declined.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
