/*
 * Fills a BaseTextViewBinding2 with the mapped TextView and accepts a VelvoToScrollFragment under
 * variable id 17. setItem discards the value, and executeBindings only resets dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import velvoto.VelvoToScrollFragment;

public final class TextViewBindingImpl extends BaseTextViewBinding2 {

    public long dirtyFlags;

    public TextViewBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot, no includes and no id map; slot 0 is cast to TextView, so a root of another
        // type throws ClassCastException.
        super(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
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
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings.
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
    public final void setItem(VelvoToScrollFragment velvoToFragment) {
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        if (17 == i) {
            // a value that is not a VelvoToScrollFragment throws ClassCastException here; null
            // passes
            setItem((VelvoToScrollFragment) obj);
            handled = true;
        } else {
            // Other ids are not handled and return false.
            handled = false;
        }
        return handled;
    }
}
