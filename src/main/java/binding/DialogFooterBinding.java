package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.EggTicketBinding;
import chat.beltevik.videocall.R;

/**
 * Binding of extract_include_dialog_golden_egg_347027236, the golden egg dialog's ticket include (slot 5 of
 * app.ui.binding.GoldenEggDialogBinding, an EggTicketBinding), which the app's data binder mapper builds
 * under the name DialogFooterBinding. Its root is the ticket icon; the layout declares no variables.
 */
public final class DialogFooterBinding extends EggTicketBinding {

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long mDirtyFlags = -1L;

    public DialogFooterBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no includes: the root is the ImageView.
        this(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private DialogFooterBinding(Object bindingComponent, View root, ImageView view) {
        super(bindingComponent, root, view);
        view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
