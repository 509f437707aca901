/*
 * Concrete NoScrollRecyclerBinding that sets no variables and reacts to no field changes; its only
 * state is a dirty flag that bz sets, a7 clears and fP reports.
 */
package app.ui.binding;

import android.view.View;

import chat.streammet.videocall.internal.widget.recyclerview.NoScrollBarRecyclerView;

public final class NoScrollRecyclerBindingImpl extends NoScrollRecyclerBinding {
    /**
     * Default 0; each access holds the lock on this, so bz, a7 and fP see one consistent value.
     */
    public long dirtyFlags;

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void bz() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        j1();
    }
    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean iS(int variableId, Object variable)  {
        // Returns true for every id without storing the value, so setting an unknown variable
        // never reports failure.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public NoScrollRecyclerBindingImpl(Object bindingComponent, View root,  NoScrollBarRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
