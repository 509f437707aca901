/*
 * Builds a binding for a one-view layout whose mapped TextView becomes the base's hint field. It
 * registers itself on the root and schedules a first rebind, and it binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class TextOnlyBinding6 extends HintBinding {

    public long mDirtyFlags = -1L;


    public TextOnlyBinding6(View root,  DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // hint is the same view that was passed to the base constructor, so this clears the tag of
        // the mapped view.
        this.hint.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
