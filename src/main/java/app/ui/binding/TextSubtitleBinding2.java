/*
 * Binds a one-view layout: the constructor takes slot 0 from e8 as the TextView, clears that
 * view's tag, stores this binding on the root view and calls bz, after which the only state is the
 * dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class TextSubtitleBinding2 extends TextSubtitleBaseBinding {

    /**
     * Becomes -1 once the super constructor returns, then the constructor's call to bz replaces it
     * with 0x1.
     */
    public long mDirtyFlags = -1L;

    public TextSubtitleBinding2(View root, androidx.databinding.DataBindingComponent component) {
        // e8 gets a count of 1 and no include or view id tables; slot 0 of the result must be a
        // TextView, or the cast throws ClassCastException.
        super(component,root,(TextView) androidx.databinding.e8_2.e8(component, root, 1, null, null)[0]);
                this.textView.setTag(null);
        // Stored under the R.id.dataBinding key before bz, so the root view already carries this
        // binding when j1 runs.
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
}
