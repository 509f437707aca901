/*
 * Binding that builds itself from an inflated root. It asks e8_2.e8 for a one-slot view array,
 * hands slot 0 to TextBaseBinding as its TextView, clears that view's tag, registers itself on the
 * root and calls bz.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class SingleTextBinding2 extends TextBaseBinding {
    /**
     * Starts at -1, with every bit set; the constructor's bz call replaces that with 1.
     */
    public long dirtyFlags = -1;
   public  SingleTextBinding2( View root,   DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (TextView) e8_2.e8(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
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
