/*
 * Binds a layout whose root is a FlexboxLayout; it maps that one view and keeps a dirty flag that
 * only records whether a rebind is pending, as executing the binding writes nothing.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexboxItemBinding
    extends BaseFlexboxBinding {
    public long mDirtyFlags;

    public FlexboxItemBinding(View root, DataBindingComponent component) {
        // With one slot and no include or id tables, mapBindings returns just the root, cast to
        // FlexboxLayout; a root of another type fails with ClassCastException.
        super(component, root, (FlexboxLayout) mapBindings(component, root, 1, null, null)[0]);
        // -1 marks everything pending until invalidateAll replaces it with 1.
        mDirtyFlags = -1;
        this.flexboxLayout.setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
