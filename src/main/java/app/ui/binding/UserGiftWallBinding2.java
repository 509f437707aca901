/*
 * Binds a layout whose root includes three child layouts and has an SVGA view and a RecyclerView
 * found by id; it adds no expressions of its own. The constructor maps 6 slots and hands them to
 * SvgaListBaseBinding. It then registers the children, tags the root and calls invalidateAll,
 * which sets bit 8, invalidates the three children and schedules a rebind. executeBindings clears
 * the flags and runs each child's pending bindings, and local fields 0–2 each own one dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class UserGiftWallBinding2 extends SvgaListBaseBinding {
    /**
     * Both tables are created in their initializers before the static block fills them, because
     * Java runs static initializers in textual order.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * -1 keeps every bit set until invalidateAll() in the constructor sets it to 8.
     */
    public long mDirtyFlags = -1;

    static {
        // The three tag names are passed through StringDecoder.AppUtils.stripNoiseChars and pair
        // by index with the slots and layout ids below.
        String[] strArray = new String[3];
        strArray[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-gif.t_w/all0_1212582713381");
        strArray[1] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-gif.t_w/all0_1414262165342");
        strArray[2] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-gif.t_w/all0_991800275136");
        // The root (slot 0) includes three layouts, bound to slots 1, 2 and 3; slots 4 and 5 come
        // from the id map below.
        INCLUDES.setIncludes(0, strArray, new int[]{1, 2, 3}, new int[]{R.layout.extract_include_activity_user_gift_wall_1225871381, R.layout.extract_include_activity_user_gift_wall_1442616542, R.layout.extract_include_activity_user_gift_wall_998007516});
        VIEW_ID_MAP.put(R.id.giftWallBgSvga, 4);
        VIEW_ID_MAP.put(R.id.gift_list, 5);
    }

    public UserGiftWallBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the 6-slot array from the inflated tree in one walk.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_ID_MAP));
    }

    private UserGiftWallBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot trace: 2 goes in as the AbstractImageBinding2, 1 as the AbstractPlaceholderBinding,
        // 5 as the RecyclerView, 4 as the SVGAImageView and 3 as the GiftWallBindingBase.
        super(bindingComponent, view, (AbstractImageBinding2) bindings[2], (AbstractPlaceholderBinding) bindings[1], (RecyclerView) bindings[5], (SVGAImageView) bindings[4], (GiftWallBindingBase) bindings[3]);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.listBinding != null) {
            setContainedBinding(this.listBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.emptyBinding != null) {
            setContainedBinding(this.emptyBinding);
        }
        view.setTag(R.id.dataBinding, this);
        // This call comes last because it invalidates all three children, which the super call has
        // just set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset unread, since only the children carry bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.emptyBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is a bit of its own, above the field bits 1, 2 and 4.
            this.mDirtyFlags = 8;
        }
        this.listBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.listBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings() || this.emptyBinding.hasPendingBindings();
    }

    // Each included layout sets its own dirty bit when it reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 on local fields 0–2 marks a bit; every other combination returns false.
        switch (localFieldId) {
            case 0:
                return onChangeGiftModel(fieldId);
            case 1:
                return onChangeWallModel(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Field 2 owns bit 4, so a change here after invalidateAll() gives 8 | 4 =
                        // 12.
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Local field 0 owns bit 1. After invalidateAll(), a change here gives 8 | 1 = 9.
     */
    public final boolean onChangeGiftModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeWallModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Field 1 owns bit 2, so a change here after invalidateAll() gives 8 | 2 = 10.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to each of the three included bindings.
        this.listBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
