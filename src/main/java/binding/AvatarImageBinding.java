package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.MGVipConfig2;
import chat.beltevik.videocall.R;

/**
 * Binding of extract_include_view_game_rank_entrance_528840699, the game rank entrance's frame include
 * (slot 3 of app.ui.binding.GameRankEntranceBinding), which the app's data binder mapper builds under the
 * name AvatarImageBinding. It maps only its root; the layout declares no variables.
 */
public final class AvatarImageBinding extends MGVipConfig2 {

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long mDirtyFlags = -1L;

    public AvatarImageBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no includes: only the root is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AvatarImageBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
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
