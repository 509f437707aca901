package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.CountBinding;

/**
 * Binding of the included layout extract_include_fragment_tab_fake_match_scroll_868086913, which
 * the app's data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class RecyclerBinding extends CountBinding {
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView0;

    public RecyclerBinding(Object bindingComponent, View root, RecyclerView p0) {
        super(bindingComponent, root, p0);
        this.mboundView0 = p0;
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
