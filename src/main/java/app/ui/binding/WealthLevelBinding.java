/*
 * Concrete WealthLevelBaseBinding that accepts variable id 15 only as a UserInfoFragment and binds
 * nothing to levelView. releaseViews() is empty, so onParentVariableChanged() in the base does
 * nothing here. Its dirty flag uses the value 0x2, and no code here sets bit 0x1.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.internal.widget.user.UserWealthLevelItemView;

import app.profile.UserInfoFragment;

public final class WealthLevelBinding extends WealthLevelBaseBinding {

    /**
     * Only 0 or 0x2 is ever stored: invalidateAll() writes 0x2 and executeBindings() clears it, both under the lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Scheduled outside the lock; the resulting pass runs executeBindings(), which resets the
        // flag to 0.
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
        boolean variableSet = true;
        // Any other id leaves variableSet false. A null value passes the cast and returns true; a
        // value of another type throws ClassCastException.
        if (15 == variableId) {
            // only the variable's type is checked, nothing is bound
            UserInfoFragment fragment = (UserInfoFragment) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void releaseViews() {}

    public WealthLevelBinding(Object bindingComponent, View root, UserWealthLevelItemView levelView) {
        super(bindingComponent, root, levelView);
    }
}
