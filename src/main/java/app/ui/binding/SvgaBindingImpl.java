/*
 * Binding over a single SVGAImageView whose setItem ignores the item. executeBindings therefore
 * has nothing to apply beyond clearing the dirty flag that invalidateAll sets to 2.
 */
package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;
import velvoto.VelvoToFragment;

public final class SvgaBindingImpl extends BaseSvgaBinding2 {
    /**
     * This initializer runs after the super constructor and before the constructor body. Its -1 is
     * overwritten with 2 by the invalidateAll call at the end of that body.
     */
    public long dirtyFlags = -1L;

    public SvgaBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (SVGAImageView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.svgView.setTag(null);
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
			this.dirtyFlags = 2L;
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
    public final void setItem(VelvoToFragment velvoToFragment) {
		// no-op
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        if (17 == i) {
            // a non-null value that is not a VelvoToFragment throws ClassCastException here
            setItem((VelvoToFragment) obj);
            handled = true;
        } else {
            // Any id other than 17 returns false and leaves the value untouched.
            handled = false;
        }
        return handled;
    }
}
