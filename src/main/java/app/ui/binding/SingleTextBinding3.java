/*
 * Leaf binding over one TextView that writes nothing to it: executeBindings() only clears the
 * mask, onFieldChange() returns false for any field and setVariable() accepts any id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with no includes or observed fields. Its one dirty bit is set by invalidateAll() and cleared by
 * executeBindings().
 */
public final class SingleTextBinding3 extends AbstractSubtitleBinding
{


    public long dirtyFlags;

    public SingleTextBinding3(Object obj, View view, TextView textview)
    {
        super(obj, view, textview);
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
        // Accepts any variable id and stores nothing.
        return true;
    }
}
