/*
 * Binding over one ProgressBar that accepts an item under variable id 17 but does nothing with it.
 * setItem is empty, and the dirty flag only moves between 2 after invalidateAll and 0 after
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import chat.beltevik.videocall.R;
import velvoto.VelvoToFragment;

public final class ProgressBarBindingImpl extends BaseProgressBinding {

    public long dirtyFlags;

    public ProgressBarBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (ProgressBar) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.progressBar.setTag(null);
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
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        // Only id 17 is claimed. Its value is cast to VelvoToFragment, so a non-null object of
        // another type throws ClassCastException; any other id returns false.
        if (17 == i) {
            setItem((VelvoToFragment) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
