/*
 * Concrete binding over an AppCompatTextView that binds no variables and observes no fields, so
 * its whole rebind cycle is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppCompatTextBinding extends BaseAppCompatTextBinding {

    /**
     * Nonzero means a rebind is pending. Only 0x1 is ever set, and the value stays 0 until
     * invalidateAll is called.
     */
    public long mDirtyFlags;


    public AppCompatTextBinding(Object _bindingComponent, View _root, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, tvLabel);
    }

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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
