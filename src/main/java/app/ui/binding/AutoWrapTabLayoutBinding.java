package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

/**
 * Binding for the auto-wrap tab view. Parent bindings forward their invalidateAll(), hasPendingBindings() and setLifecycleOwner() calls to
 * it.
 */
public final class AutoWrapTabLayoutBinding extends AutoWrapTabBinding
{


    public long dirtyFlags;

    public AutoWrapTabLayoutBinding(Object obj, View view, AutoWrapTabView autowraptabview)
    {
        super(obj, view, autowraptabview);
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
            // Bit 1 is its only state; hasPendingBindings() reports true until executeBindings() clears it.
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }
}
