package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e8_2;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class CaptionTextBinding extends app.ui.binding.SendGiftIncludeBinding {

    public final TextView rootView;

    public long dirtyFlags = -1L;

    public CaptionTextBinding(Object bindingComponent, View root, TextView rootView) {
        super(bindingComponent, root);
        this.rootView = rootView;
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
