package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;
import velvoto.VelvoToFragment;

/**
 * wraps one SVGAImageView; setItem ignores its item, so nothing from the item reaches the view
 */
public final class SvgaBindingImpl extends BaseSvgaBinding2 {
    /**
     * set at the field, before the constructor body; bz in the constructor replaces it with 2
     */
    public long dirtyFlags = -1L;

    public SvgaBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // one slot with no includes, so index 0 is the SVGAImageView
        super(bindingComponent, view, (SVGAImageView) e8(bindingComponent, view, 1, null, null)[0]);
        this.svgView.setTag(null);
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
			this.dirtyFlags = 2L;
		}

		this.j1();
	}

	@Override
	public final boolean fP() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

    @Override
    public final boolean ha(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void setItem(VelvoToFragment velvoToFragment) {
		// no-op
    }

    @Override
    public final boolean iS(int i, Object obj) {
        boolean handled;
        if (17 == i) {
            // a non-null value that is not a VelvoToFragment throws ClassCastException here
            setItem((VelvoToFragment) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
