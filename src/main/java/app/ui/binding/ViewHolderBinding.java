/*
 * Binding whose only view is a divider, taken from slot 0 of the array e8_2.e8 returns for a count
 * of 1. It calls e8 after FrameBinding's constructor has run, so it can keep the view in its own
 * final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class ViewHolderBinding extends FrameBinding {
    @NonNull
    public final View divider;
    public long dirtyFlags = -1;

   public  ViewHolderBinding( View root,  DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // Null goes where ActivityAnchorBinding passes its includedLayouts and viewsWithIds
        // tables, and the cast on the next line takes slot 0 as a plain View.
        final Object[] bindings =  e8_2.e8(bindingComponent, root, 1, null, null);
        this.divider = (View) bindings[0];
        this.divider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Turns the initial -1 into 1, so fP is true after construction until a7 runs.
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
