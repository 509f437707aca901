/*
 * Binds a scroll card whose FrameLayout root holds a ConstraintLayout with five included layouts
 * and five id-mapped views, and which has no variables of its own. The public constructor maps
 * twelve slots from SCHEMA and VIEW_IDS. The private constructor passes them to
 * VelvoToBaseBinding2, clears tags, registers each include as contained, tags the root and calls
 * invalidateAll(). Each include's field-0 change sets its own bit (0x1 to 0x10) and
 * invalidateAll() sets 0x20, but executeBindings only clears these bits before running all five
 * includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.streammet.videocall.R;
import strings.StringDecoder;

public final class VelvoToScrollBinding extends VelvoToBaseBinding2 {

    public VelvoToScrollBinding(final View _root, final androidx.databinding.DataBindingComponent _bindingComponent) {
        this(_bindingComponent, _root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, _root, 12, SCHEMA, VIEW_IDS));
    }

    private VelvoToScrollBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // Slots are 0 root FrameLayout, 1 rootLayout, 2 to 6 the includes and 7 to 11 the
        // id-mapped views. nameView gets slot 11 (tv_match_like) and tagView slot 7 (tv_name).
        // iconView gets slot 8 (iv_avatar_anchor) and avatarView slot 9 (iv_avatar).
        super(_bindingComponent, _root, (ConstraintLayout) _bindings[1], (ImageView) _bindings[9], (ImageView) _bindings[8], (ImageViewBinding3) _bindings[2], (SvgaBaseBinding) _bindings[4], (TextOnlyBinding8) _bindings[3], (TextView) _bindings[11], (TextLabelBinding4) _bindings[6], (TextView) _bindings[7], (View) _bindings[10], (ViewBinding) _bindings[5]);
        // The tags on slot 1 here and slot 0 below are cleared once mapping is done.
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding scrollIncludeBinding = this.scrollIncludeBinding;
        if (scrollIncludeBinding != null) {
            setContainedBinding(scrollIncludeBinding);
        }
        ((FrameLayout) _bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding scrollBinding = this.scrollBinding;
        if (scrollBinding != null) {
            setContainedBinding(scrollBinding);
        }
        androidx.databinding.ViewDataBinding scrollBinding2 = this.scrollBinding2;
        if (scrollBinding2 != null) {
            setContainedBinding(scrollBinding2);
        }
        androidx.databinding.ViewDataBinding photoBinding = this.photoBinding;
        if (photoBinding != null) {
            setContainedBinding(photoBinding);
        }
        androidx.databinding.ViewDataBinding closeBinding = this.closeBinding;
        if (closeBinding != null) {
            setContainedBinding(closeBinding);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Twelve slots, matching the count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts SCHEMA = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);

    public static final SparseIntArray VIEW_IDS;

    static {
        // Five decoded layout names, paired by position with slots 2 to 6 and with the five layout
        // ids below.
        String[] layoutNames = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_s.cro/ll_088316632209"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_s.cro/ll_01231187282334"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_s.cro/ll_018516962566"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_s.cro/ll_025517712140"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_s.cro/ll_036313782052")};
        // All five includes are children of slot 1, the ConstraintLayout.
        SCHEMA.setIncludes(1, layoutNames, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.extract_include_item_fake_match_scroll_883663209, R.layout.extract_include_item_fake_match_scroll_1231878234, R.layout.extract_include_item_fake_match_scroll_185696566, R.layout.extract_include_item_fake_match_scroll_255771140, R.layout.extract_include_item_fake_match_scroll_363378052});
        VIEW_IDS = new SparseIntArray();
        // These ids fill slots 7 to 11 in the order listed.
        VIEW_IDS.put(R.id.tv_name, 7);
        VIEW_IDS.put(R.id.iv_avatar_anchor, 8);
        VIEW_IDS.put(R.id.iv_avatar, 9);
        VIEW_IDS.put(R.id.view_match_like, 10);
        VIEW_IDS.put(R.id.tv_match_like, 11);
    }

    /**
     * The -1 is overwritten by the invalidateAll() call that ends the constructor.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // Clears all flags without reading them, and always runs executeBindingsOn() on all five includes.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.scrollIncludeBinding);
        executeBindingsOn(this.scrollBinding2);
        executeBindingsOn(this.scrollBinding);
        executeBindingsOn(this.closeBinding);
        executeBindingsOn(this.photoBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit just above the five include bits, 0x1 to 0x10.
            this.mDirtyFlags = 0x20L;
        }
        // Same include order as in executeBindings, hasPendingBindings and setLifecycleOwner.
        this.scrollIncludeBinding.invalidateAll();
        this.scrollBinding2.invalidateAll();
        this.scrollBinding.invalidateAll();
        this.closeBinding.invalidateAll();
        this.photoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns at the first source with pending work, own flags first, so later includes are
        // not asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.scrollIncludeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.scrollBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.scrollBinding.hasPendingBindings()) {
            return true;
        }
        if (this.closeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.photoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local ids: 0 ViewBinding, 1 SvgaBaseBinding, 2 ImageViewBinding3, 3 TextOnlyBinding8 and
        // 4 TextLabelBinding4; each sets one bit, 0x1 to 0x10 in that order.
        switch (localFieldId) {
            case 0 : {
                ViewBinding closeChanged = (ViewBinding) object;
                return this.onAvatarChanged(fieldId);
            }
            case 1 : {
                SvgaBaseBinding svgaChanged = (SvgaBaseBinding) object;
                return this.onIconChanged(fieldId);
            }
            case 2 : {
                ImageViewBinding3 imageChanged = (ImageViewBinding3) object;
                return this.onScrollChanged(fieldId);
            }
            case 3 : {
                TextOnlyBinding8 textChanged = (TextOnlyBinding8) object;
                return this.onLikeChanged(fieldId);
            }
            case 4 : {
                TextLabelBinding4 photoChanged = (TextLabelBinding4) object;
                // Starts true and drops to false for any fieldId other than 0, the same result the
                // helper methods give.
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    /**
     * Called for local field 0, which is the ViewBinding include.
     */
    public final boolean onAvatarChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the SvgaBaseBinding include; fieldId 0 sets 0x2.
     */
    public final boolean onIconChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the ImageViewBinding3 include; fieldId 0 sets 0x4.
     */
    public final boolean onScrollChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, the TextOnlyBinding8 include; fieldId 0 sets 0x8.
     */
    public final boolean onLikeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so the includes observe with the same lifecycle as
        // this binding.
        this.scrollIncludeBinding.setLifecycleOwner(lifecycleOwner);
        this.scrollBinding2.setLifecycleOwner(lifecycleOwner);
        this.scrollBinding.setLifecycleOwner(lifecycleOwner);
        this.closeBinding.setLifecycleOwner(lifecycleOwner);
        this.photoBinding.setLifecycleOwner(lifecycleOwner);
    }

}
