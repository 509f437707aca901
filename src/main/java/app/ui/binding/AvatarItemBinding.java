/*
 * Avatar binding whose whole state is one dirty flag: invalidateAll raises it and schedules a
 * rebind, and executeBindings only lowers it, so no view is ever written here.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

public final class AvatarItemBinding extends AvatarBaseBinding {

    /**
     * Starts at the Java default of 0, so hasPendingBindings is false until the first
     * invalidateAll; in this class it is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public AvatarItemBinding(Object bindingComponent, View view,
                              AvatarImageView avatarView) {
        super(bindingComponent, view, avatarView);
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
            // Any non-zero value counts as pending; requestRebind then queues executeBindings,
            // which resets it.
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
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
