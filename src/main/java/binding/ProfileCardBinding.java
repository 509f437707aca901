package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.BagPropertyBinding;

/**
 * Binding of the included layout extract_include_item_my_bag_profile_card_list_634452552, which
 * the app's data binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class ProfileCardBinding extends BagPropertyBinding {
    public long dirtyFlags = -1L;
    public final View boundView;

    public ProfileCardBinding(Object bindingComponent, View root, View p0) {
        super(bindingComponent, root);
        this.boundView = p0;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
