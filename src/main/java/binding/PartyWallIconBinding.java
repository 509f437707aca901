package binding;

import android.view.View;

import app.ui.binding.PartyWallHeaderBinding;
import chat.beltevik.videocall.internal.widget.IconGroupView;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class PartyWallIconBinding extends PartyWallHeaderBinding {

    public long dirtyFlags = -1L;

    public PartyWallIconBinding(Object bindingComponent, View root, IconGroupView boundView) {
        super(bindingComponent, root, boundView);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
