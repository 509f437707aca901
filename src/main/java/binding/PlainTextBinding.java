package binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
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
        this(bindingComponent, root, (TextView) e8_2.e8(bindingComponent, root, 1, null, null)[0]);
    }

    private PlainTextBinding(Object bindingComponent, View root, TextView view) {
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
