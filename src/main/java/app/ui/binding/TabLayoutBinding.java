/*
 * Leaf binding that writes nothing to its TabLayout: executeBindings() only clears the mask,
 * onFieldChange() ignores every field and setVariable() accepts any id. Its only state is whether
 * it is pending.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a lone material tab layout. Its one dirty bit is set by invalidateAll() and cleared by executeBindings().
 */
public final class TabLayoutBinding extends TabLayoutBaseBinding
{


    public long dirtyFlags;

    public TabLayoutBinding(Object obj, View view, TabLayout tablayout)
    {
        super(obj, view, tablayout);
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
