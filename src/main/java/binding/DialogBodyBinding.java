package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.EggBodyBinding;
import chat.beltevik.videocall.R;

/**
 * Binding of extract_include_dialog_golden_egg_1871783305, the golden egg dialog's body include (slot 3 of
 * app.ui.binding.GoldenEggDialogBinding, an EggBodyBinding), which the app's data binder mapper builds under
 * the name DialogBodyBinding. Its root is the divider view; the layout declares no variables.
 */
public final class DialogBodyBinding extends EggBodyBinding {

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long mDirtyFlags = -1L;

    public DialogBodyBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no includes: the root is the View.
        this(bindingComponent, root, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private DialogBodyBinding(Object bindingComponent, View root, View view) {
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
