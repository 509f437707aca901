package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import chat.beltevik.videocall.R;

/**
 * Binding of extract_include_dialog_easter_egg_1370891106, an include of the easter egg dialog, which the
 * app's data binder mapper builds under the name HeaderBinding. No binding reads it; it maps only its root
 * and the layout declares no variables.
 */
public final class HeaderBinding extends e8_2 {

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long mDirtyFlags = -1L;

    public HeaderBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no includes: only the root is mapped.
        this(bindingComponent, root, e8_2.e8(bindingComponent, root, 1, null, null));
    }

    private HeaderBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
