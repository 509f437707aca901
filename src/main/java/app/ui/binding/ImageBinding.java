/*
 * Concrete binding over one ImageView whose own state is the dirtyFlags word. bz sets it to 1
 * before calling j1, a7 clears it, and fP tests it for nonzero, all under synchronized(this).
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class ImageBinding extends ImageBaseBinding
{


    /**
     * Has no initializer here; within this class only bz makes it nonzero, and a7 returns it to 0.
     */
    public long dirtyFlags;

    public ImageBinding(Object obj, View view, ImageView imageview)
    {
        super(obj, view, imageview);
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
