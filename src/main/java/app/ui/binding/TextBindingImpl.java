package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import velvoto.VelvoToFragment;

/**
 * single-TextView binding whose setItem ignores its item; a7 only clears the flags
 */
public final class TextBindingImpl extends BaseTextBinding3 {

    public long dirtyFlags;

    public TextBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // one slot with no includes, so index 0 is the TextView
        super(bindingComponent, view, (TextView) e8(bindingComponent, view, 1, null, null)[0]);
        // bz below overwrites this with bit 2
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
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
