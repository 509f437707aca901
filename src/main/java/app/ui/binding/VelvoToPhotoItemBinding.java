/*
 * Binds a photo card whose CardView holds one included image binding, with no variables of its
 * own. The constructor only forwards the card and the include to CardImageBinding and runs no
 * mapBindings, so the caller supplies both. Dirty bits are set by invalidateAll() (0x2) or by a
 * field-0 change of the include (0x1). executeBindings clears those bits and runs the include.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import chat.streammet.videocall.R;
import strings.StringDecoder;

public final class VelvoToPhotoItemBinding extends CardImageBinding {

    public VelvoToPhotoItemBinding(final Object _bindingComponent, final View _root, final CardView cvCard, final ImageTagBinding includeAvatar) {
        super(_bindingComponent, _root, cvCard, includeAvatar);
    }

    /**
     * Two slots: the include under slot 0 goes into slot 1.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts SCHEMA = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);

    static {
        String[] layoutNames = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_p.hot/o_1053817032598")};
        SCHEMA.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.extract_include_item_fake_match_photo_1538703598});
    }

    /**
     * Starts at 0 rather than -1, so nothing counts as pending until invalidateAll() or onFieldChange() sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Bits are cleared without being read, because all bound work is in the include.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includeAvatar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The include is invalidated along with this binding so both rebind together.
        this.includeAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the include, is handled, and only fieldId 0 on it sets 0x1.
        if (localFieldId != 0) {
            return false;
        }
        ImageTagBinding avatarBinding = (ImageTagBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as set.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeAvatar.setLifecycleOwner(lifecycleOwner);
    }

}
