package binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ScrollContentBinding;
import chat.beltevik.videocall.lib_commons.widget.EdgeTriggerRecyclerView;

/**
 * Binding of the included layout extract_include_fragment_game_v2_1774818482, which the app's data
 * binder mapper builds from the views it maps; the layout declares no variables.
 */
public final class EdgeListBinding1 extends ScrollContentBinding {
    public long dirtyFlags = -1L;
    public final EdgeTriggerRecyclerView rootView;
    /** rootView, under the name app.ui.binding.GameRankScreenBaseBinding reads. */
    public final EdgeTriggerRecyclerView recyclerView;

    public EdgeListBinding1(Object bindingComponent, View root, EdgeTriggerRecyclerView p0) {
        super(bindingComponent, root);
        this.rootView = p0;
        this.recyclerView = p0;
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
