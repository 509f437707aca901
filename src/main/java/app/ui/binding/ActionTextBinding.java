/*
 * Concrete binding over ActionTextBaseBinding whose only state is mDirtyFlags: bz sets it to 1 and
 * then calls j1, fP reports whether it is nonzero, and a7 clears it. It binds no variables and
 * observes no fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public final class ActionTextBinding extends ActionTextBaseBinding {

    public ActionTextBinding(Object bindingComponent, View root,
                              TextView actionText) {
        super(bindingComponent, root, actionText);

    }
    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 because the constructor never calls bz, so fP returns false until bz runs.
     */
    public long mDirtyFlags;

    @Override
    public final void bz() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        // Reads the flags under the same lock that bz and a7 write them under, so the check sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
