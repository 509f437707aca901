/*
 * Leaf binding over a TextView that never writes to it: executeBindings() only clears the mask,
 * onFieldChange() returns false for any field and setVariable() accepts any id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Single text view binding with one dirty bit, set by invalidateAll() and cleared by executeBindings().
 */
public final class TextOnlyBinding2 extends TextOnlyBaseBinding
{


    /**
     * Starts at 0, so nothing is pending before the first invalidateAll().
     */
    public long dirtyFlags;

    public TextOnlyBinding2(Object obj, View view, TextView textview)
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
        return true;
    }
}
