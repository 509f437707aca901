package binding;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.FollowTabBinding;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class ImageFollowBinding extends FollowTabBinding {

    public long mDirtyFlags = -1L;

    public ImageFollowBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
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
