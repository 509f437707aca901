package binding;

import android.view.View;
import app.ui.binding.GameLiveItemBinding;
import chat.beltevik.videocall.internal.widget.GameRankEntranceView;

/**
 * Binding of extract_include_fragment_game_v2_2108243747, the game home's rank entrance include (slot 7
 * of app.ui.binding.GameHomeBinding, a GameLiveItemBinding), which the app's data binder mapper builds from
 * its one view, the GameRankEntranceView root. The layout declares no variables.
 */
public final class GameRankEntranceBinding extends GameLiveItemBinding {

    public final GameRankEntranceView rootView;
    /** rootView, under the name app.ui.binding.GameRankScreenBaseBinding reads. */
    public final GameRankEntranceView rankEntranceView;
    /** Set to -1 by the mapper before it calls invalidateAll. */
    public long dirtyFlags = -1L;

    public GameRankEntranceBinding(Object bindingComponent, View root, GameRankEntranceView rootView) {
        super(bindingComponent, root);
        this.rootView = rootView;
        this.rankEntranceView = rootView;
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
            return dirtyFlags != 0L;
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
