/*
 * Binds a gift list layout built from an array of root views. It maps four slots, with only the
 * RecyclerView found by id, passes the views to RecyclerBaseBinding and clears their tags. It has
 * no variables and observes nothing, so its dirty mask only records that a rebind was requested.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

public final class GiftListBinding extends RecyclerBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 3 is filled by looking up R.id.gift_list; the other slots are not found by id.
        viewIds.put(R.id.gift_list, 3);
    }

    /**
     * It is -1 until the constructor's invalidateAll sets 0x1; executeBindings only clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing the value.
        return true;
    }

    public GiftListBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches all roots for four slots; roots[0] becomes this binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private GiftListBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0],
                (RecyclerView) bindings[3],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]
        );
        this.ivEmpty.setTag(null);
        this.rootLayout.setTag(null);
        this.tvEmpty.setTag(null);
        // Tags every root with this binding, since the layout has more than one root view.
        this.setRootTag(roots);
        invalidateAll();
    }
}
