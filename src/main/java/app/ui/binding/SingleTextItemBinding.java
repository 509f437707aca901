/*
 * Binding over a root with one TextView, built on SimpleBinding with a zero count. After super,
 * the constructor fetches a one-slot array from e8_2.e8, clears the text view's tag, tags the root
 * with itself and calls bz.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class SingleTextItemBinding extends SimpleBinding {

    /**
     * Holds -1 until the constructor's bz sets it to 1.
     */
    public long dirtyFlags = -1;
   public  SingleTextItemBinding(View root,   DataBindingComponent bindingComponent) {
        super(root,0, bindingComponent);
        // The TextView is not kept in a field; only its tag is cleared, and the array is dropped
        // afterwards.
        final Object[] bindings =  e8_2.e8(bindingComponent, root, 1, null, null);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void bz() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean iS(int variableId, Object variable) {
            return true;
    }
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object variable) {
         return false;
        }
}
