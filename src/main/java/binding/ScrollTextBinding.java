package binding;

import android.view.View;
import chat.beltevik.videocall.R;
import androidx.databinding.e8_2;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import app.ui.binding.TextOnlyBinding8;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class ScrollTextBinding extends TextOnlyBinding8 {

    public long dirtyFlags = -1L;

    public ScrollTextBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    /**
     * The form the app's data binder mapper builds for this layout: its root is the one view, so
     * slot 0 is the TextView.
     */
    public ScrollTextBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, (TextView) e8_2.e8(bindingComponent, root, 1, null, null)[0]);
        dirtyFlags = -1L;
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
