/*
 * Concrete binding over one TextView handed up to AbstractSubtitleBinding, whose own state is the
 * dirtyFlags word. bz sets it to 1 before calling j1, a7 clears it, and fP tests it for nonzero,
 * all under synchronized(this). ha returns false and iS returns true without reading their
 * arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding3 extends AbstractSubtitleBinding
{


    public long dirtyFlags;

    public SingleTextBinding3(Object obj, View view, TextView textview)
    {
        super(obj, view, textview);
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
