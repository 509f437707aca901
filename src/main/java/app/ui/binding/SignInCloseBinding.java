/*
 * Binds a layout from an ImageView and a FrameLayout passed in directly and handed to
 * AvatarFrameBinding. With no variables or observed fields, its state is one dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without writing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import chat.beltevik.videocall.R;

public final class SignInCloseBinding extends AvatarFrameBinding {
    /**
     * Maps the signInClose view id to binding slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInClose, 1);
    }

    public SignInCloseBinding(Object bindingComponent, View root,
                               ImageView avatarImage, FrameLayout avatarContainer) {
        super(bindingComponent, root, avatarImage, avatarContainer);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0; the constructor never invalidates, so nothing is pending until invalidateAll is
     * called.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
