package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * No fields are observed and onFieldChange() always returns false. The flags become nonzero only through
 * invalidateAll(), which sets 1, and executeBindings() resets them to 0.
 */
public final class ImageCardBinding extends ImageBinding2 {

    public long mDirtyFlags;

    public ImageCardBinding(Object bindingComponent,
                            View view, ImageView image) {
        super(bindingComponent, view, image);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }
}
