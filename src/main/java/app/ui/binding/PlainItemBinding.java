/*
 * Binds a layout of a single root view through ViewHolderBindingBase; it maps that view, registers
 * itself on the root and keeps a flag that only records whether a rebind is pending, since
 * executing the binding writes nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class PlainItemBinding extends ViewHolderBindingBase {

    public final View itemView;
    public long mDirtyFlags;

    public PlainItemBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 1, null, null));
    }

    // The views are mapped before the base constructor runs.
    private PlainItemBinding(View root, DataBindingComponent component, Object[] elements) {
        // The 0 reaches ViewDataBinding as the local field count, so no observable field is
        // declared.
        super(root, 0, component);
        // -1 marks everything pending until the invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        // Slot 0 of a one-slot mapping is the root view.
        this.itemView = (View) elements[0];
        // Clears the tag used to find the view during mapping.
        this.itemView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int localFieldId2) {
        // No observable is tracked, so every change report is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
