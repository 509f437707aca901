/*
 * Binding whose constructor passes null for both tables to e8 and uses slot 0 of the returned
 * array as the root view. It then clears rootView's tag, stores itself on the passed view under
 * the dataBinding tag id, and calls bz. Its dirtyFlags word is guarded by synchronized(this).
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class PlainRootBinding extends ViewBaseBinding
{

    /**
     * The -1 initializer is overwritten with 1 by the bz call that ends the constructor, before j1
     * runs.
     */
    public long dirtyFlags = -1L;

    public PlainRootBinding(View view, DataBindingComponent bq)
    {
        super(bq, view, (View)e8(bq, view, 1, null, null)[0]);
        rootView.setTag(null);
        view.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7()
    {
        synchronized (this) {dirtyFlags = 0L; }
    }

    @Override
    public final void bz()
    {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP()
    {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean ha(int i, int j, Object obj)
    {
        return false;
    }

    @Override
    public final boolean iS(int i, Object obj)
    {
        return true;
    }
}
