package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the vip card screen's list include (extract_include_activity_vip_card_1311201304, one
 * RecyclerView as its root), which the screen's base (ProfileBaseBinding2) takes as its MetaBinding.
 * The first commit named it BannerBinding, as the banner include (a Banner root) it has the shape
 * of; no fields are observed, the flags change only through bz() (1) and a7() (0).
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
    public final void a7() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
