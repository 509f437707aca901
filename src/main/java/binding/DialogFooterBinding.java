package binding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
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
        this(bindingComponent, root, (ImageView) e8_2.e8(bindingComponent, root, 1, null, null)[0]);
    }

    private DialogFooterBinding(Object bindingComponent, View root, ImageView view) {
        super(bindingComponent, root, view);
        view.setTag(null);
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
