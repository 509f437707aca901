/*
 * Binds a one-view layout through ViewContentBaseBinding with zero local fields: the mapped
 * TextView only has its tag cleared and is not kept, the binding is stored on the root view, and
 * bz then marks it dirty.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

public final class TextTagBinding3 extends ViewContentBaseBinding {

    /**
     * Set to -1 after the super constructor returns, and replaced with 0x1 by bz at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public TextTagBinding3(View root, androidx.databinding.DataBindingComponent component) {
        // e8 is called with a count of 1 and null include and view id tables; only slot 0 of its
        // result is read.
        this(root, component, androidx.databinding.e8_2.e8(component, root, 1, null, null));
    }

    // the views are mapped before the super constructor runs
    private TextTagBinding3(View root, androidx.databinding.DataBindingComponent component, Object[] mapBindings) {
        super(root, 0, component);
            // A ClassCastException is thrown here if slot 0 is not a TextView.
            final TextView title = (TextView) mapBindings[0];
                title.setTag(null);
        // Done before bz, so the root already holds this binding under R.id.dataBinding.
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
            // Gives the same result as a single comparison: true only for a non-zero flag.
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
