package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the vip card screen's list include (extract_include_activity_vip_card_1311201304, one
 * RecyclerView as its root), which the screen's base (ProfileBaseBinding2) takes as its MetaBinding.
 * The first commit named it BannerBinding, as the banner include (a Banner root) it has the shape
 * of; no fields are observed, the flags change only through invalidateAll() (1) and executeBindings() (0).
 */
public final class VipCardListBinding extends MetaBinding {

    public long mDirtyFlags;

    /** The root list, under the name the app data binder mapper clears its tag by. */
    public final RecyclerView banner;

    public VipCardListBinding(Object bindingComponent, View view, RecyclerView list) {
        super(bindingComponent, view);
        this.banner = list;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
