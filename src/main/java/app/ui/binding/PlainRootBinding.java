/*
 * Binds a layout with no includes, variables or observed fields. The constructor maps its single
 * slot, clears that view's tag, registers itself on the root and calls invalidateAll(). After
 * that, executeBindings() only clears the one dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PlainRootBinding extends ViewBaseBinding
{

    /**
     * Starts at -1 (all bits) until the constructor's invalidateAll() narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public PlainRootBinding(View view, DataBindingComponent bq)
    {
        // With one slot and no include or id tables, slot 0 is the mapped root view.
        super(bq, view, (View)mapBindings(bq, view, 1, null, null)[0]);
        rootView.setTag(null);
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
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
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }
}
