package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.HintBinding;
import chat.beltevik.videocall.R;

/**
 * Binding of extract_include_dialog_group_voice_1315126602, the group voice dialog's hint include (slot 2
 * of app.ui.binding.GroupVoiceDialogBinding2, a HintBinding), which the app's data binder mapper builds
 * under the name PlainTextBinding. Its root is the hint text; the layout declares no variables.
 */
public final class PlainTextBinding extends HintBinding {

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long mDirtyFlags = -1L;

    public PlainTextBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no includes: the root is the TextView.
        this(bindingComponent, root, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private PlainTextBinding(Object bindingComponent, View root, TextView view) {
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
