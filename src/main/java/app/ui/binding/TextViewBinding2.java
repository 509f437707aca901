/*
 * Concrete text binding with no variables or observed fields: iS always returns true and ha always
 * returns false. dirtyFlags is the only state; bz sets it to 1, a7 resets it to 0 and fP tests it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextViewBinding2 extends TextBindingBase {
    public long dirtyFlags;

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public TextViewBinding2(Object bindingComponent, View root, TextView textView) {
        // The constructor leaves dirtyFlags at the default 0, so fP returns false until bz is
        // called.
        super(bindingComponent, root, textView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
}
