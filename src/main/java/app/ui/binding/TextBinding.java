/*
 * Leaf binding over one TextView with a single dirty bit. invalidateAll() sets the bit to 1 and
 * requests a rebind, executeBindings() clears it without touching the view, and
 * hasPendingBindings() reports whether it is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextBinding extends TextBaseBinding2
{


    public long dirtyFlags;

    public TextBinding(Object obj, View view, TextView textview)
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
        // Returns false for every field, so only invalidateAll() marks it dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
