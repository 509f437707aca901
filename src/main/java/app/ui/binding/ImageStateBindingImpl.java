/*
 * Fills a BaseImageCheckBinding with the ImageView found by mapBindings and keeps only a dirty
 * flag. invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and no
 * view property is written.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;

public final class ImageStateBindingImpl extends BaseImageCheckBinding {

    public long dirtyFlags;

    public ImageStateBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings is asked for one slot with no includes or id map; slot 0 is cast to
        // ImageView, so any other root type throws ClassCastException.
        super(bindingComponent, view, (ImageView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
