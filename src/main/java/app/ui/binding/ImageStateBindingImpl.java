/*
 * Concrete binding over one ImageView, taken from element 0 of e8's array and passed to the
 * superclass. It keeps no data: bz marks a single flag word and calls j1, a7 resets the word, and
 * fP reports whether anything is still pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class ImageStateBindingImpl extends BaseImageCheckBinding {

    public long dirtyFlags;

    public ImageStateBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (ImageView) e8(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        bz();
    }

	@Override
	public final void a7() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final void bz() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.j1();
	}

	@Override
	public final boolean fP() {
		// Any nonzero word, including the 1 written by bz, counts as pending; only a7 brings it
		// back to 0.
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

    @Override
    public final boolean ha(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean iS(int i, Object obj) {
        return true;
    }
}
