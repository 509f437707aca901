package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RewardClaimIncludeBinding;

/**
 * Binding of the reward claim dialog's included list, which the app's data binder mapper builds
 * from its one view; the layout declares no variables.
 */
public final class RecyclerListBinding extends RewardClaimIncludeBinding {
    public long dirtyFlags = -1L;
    public final RecyclerView rootView;

    public RecyclerListBinding(Object bindingComponent, View root, RecyclerView p0) {
        super(bindingComponent, root, p0);
        this.rootView = p0;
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
