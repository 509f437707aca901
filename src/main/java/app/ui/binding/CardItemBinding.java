/*
 * Binds a layout whose root is a CardView; it maps that one view and keeps a dirty flag that only
 * records whether a rebind is pending, since executing the binding writes nothing to the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import chat.beltevik.videocall.R;

public final class CardItemBinding extends CardBindingBase {

    public long mDirtyFlags;

    public CardItemBinding(View root, DataBindingComponent component) {
        // With one slot and no include or id tables, mapBindings returns just the root at index 0,
        // and the cast makes a root of another type fail with ClassCastException.
        super(component, root, (CardView) mapBindings(component, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the view.
        this.cardView.setTag(null);
        // Registers this binding on the root so it can later be looked up from the view.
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
