/*
 * Binding for a single TextView, exposed through BaseTextBinding3 as titleView and ageView, that
 * takes an item under id 17 but writes nothing to the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import velvoto.VelvoToFragment;

public final class TextBindingImpl extends BaseTextBinding3 {

    public long dirtyFlags;

    public TextBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Replaced by 2 once invalidateAll runs at the end of the constructor; hasPendingBindings
        // only checks zero against non-zero.
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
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
			// 2 is the only value this class sets; executeBindings clears it without reading it.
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
        if (17 == i) {
            // a non-null value that is not a VelvoToFragment throws ClassCastException here
            setItem((VelvoToFragment) obj);
            handled = true;
        } else {
            // Ids other than 17 are not handled and return false.
            handled = false;
        }
        return handled;
    }
}
