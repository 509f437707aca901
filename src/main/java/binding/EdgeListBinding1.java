package binding;

import android.view.View;
import androidx.databinding.e8_2;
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
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Nothing is watched.
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
