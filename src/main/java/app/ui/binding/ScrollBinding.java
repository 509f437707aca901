/*
 * Binds a layout whose first mapped view is a ScrollView: the public constructor builds a one-slot
 * array with e8, passing no includes and no id map, and the private constructor clears that view's
 * tag, stores this binding on the root under R.id.dataBinding and calls bz. The flag methods then
 * keep a single word under the instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

public final class ScrollBinding extends BasePlainBinding {

    public long mDirtyFlags;

    public ScrollBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The views are mapped once, before the superclass is set up.
        this(view, bindingComponent, androidx.databinding.e8_2
                .e8(bindingComponent, view, 1, null, null));
    }

    private ScrollBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // The binding can later be read back from the root with getTag(R.id.dataBinding); slot 0
        // must be a ScrollView or the cast above throws ClassCastException.
        view.setTag(R.id.dataBinding, this);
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
            mDirtyFlags = 1;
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
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object
    ) {
        return false;
    }
}
