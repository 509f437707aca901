/*
 * Binds a layout whose one view is an ImageView, stored by DialogHeaderBinding2 as photo; ha
 * returns false for every field change, so within this class only the constructor and bz raise the
 * flag word.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class PhotoBindingImpl extends DialogHeaderBinding2 {

    /**
     * Starts at -1 with every bit set; the constructor's bz call sets it to 1, and a7 clears it to
     * 0, the only value for which fP returns false.
     */
    public long dirtyFlags = -1L;

    public PhotoBindingImpl(final View rootView, DataBindingComponent bindingComponent) {
        // Slot 0 of the array returned by e8 for a count of 1 with no include or id tables is cast
        // to ImageView.
        super(bindingComponent, rootView, (ImageView) e8_2.e8(bindingComponent, rootView, 1, null, null)[0]);

        this.photo.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean ha(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

}
