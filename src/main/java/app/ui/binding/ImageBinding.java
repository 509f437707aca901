/*
 * Leaf binding that writes nothing to its image view: executeBindings() only clears the mask,
 * onFieldChange() ignores every field and setVariable() accepts any id. A containing binding such
 * as MyBagBinding sees its pending state through hasPendingBindings().
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * Binding for a single image view. Its one dirty bit is set by invalidateAll() and cleared by executeBindings().
 */
public final class ImageBinding extends ImageBaseBinding
{


    public long dirtyFlags;

    public ImageBinding(Object obj, View view, ImageView imageview)
    {
        super(obj, view, imageview);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this) {dirtyFlags = 0L; }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The request goes up to a containing binding when one is set; otherwise this binding is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }
}
