/*
 * Binds a layout built around one included image binding, adding no expressions of its own, and
 * declares the include and view-id tables for a three-slot mapping. dirtyFlags uses bit 1 for a
 * change the include reports and bit 2 for a full invalidation. executeBindings(),
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() each handle this binding and then
 * pass through to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class UserGiftWallBinding extends GiftWallBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        // One tag, run through AppUtils.decode at class load, paired with the single index and
        // layout below.
        String[] includeTags = {AppUtils.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-gif.t_w/all0_1710822227321")};
        // Puts the included layout in slot 1 under the root at slot 0; tag i, index i and layout i
        // describe one include.
        INCLUDES.setIncludes(0, includeTags, new int[]{1}, new int[]{R.layout.extract_include_activity_user_gift_wall_1708222721});
        VIEW_IDS = new SparseIntArray();
        // The title view takes slot 2, after root and include, giving the three slots declared in
        // INCLUDES.
        VIEW_IDS.put(R.id.tvCommonTitle, 2);
    }

    /**
     * Takes its views already built. This constructor neither sets dirtyFlags nor calls invalidateAll().
     */
    public UserGiftWallBinding(Object bindingComponent, View root, ImageBindingBase includedBinding, ConstraintLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, includedBinding, rootLayout, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so a pending bit 1 set by onFieldChange() is dropped.
            this.dirtyFlags = 2;
        }
        // The include is invalidated too, so hasPendingBindings() stays true until it has also
        // executed.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is observed.
        if (localFieldId != 0) {
            return false;
        }
        // the cast checks the type of the included binding that changed
        ImageBindingBase imageBinding = (ImageBindingBase) object;
        // Field 0 ORs in bit 1; any other fieldId returns false with the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
