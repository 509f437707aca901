/*
 * Concrete data binding for a store dialog made of a root ConstraintLayout, an inner
 * ConstraintLayout holding two included layouts, and three views found by id. The public
 * constructor has mapBindings fill a seven-slot array, which the private constructor casts by
 * index into StoreBaseBinding's fields. It then registers both includes as children and tags the
 * root view. Child change notices set bits in mDirtyFlags, hasPendingBindings reports those bits
 * or child work, and executeBindings clears them and runs both children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class StoreOnlineDialogBinding extends StoreBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(7);
        String[] includeNames1 = {
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._on/lin0e_214932811365"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_st-ore._on/lin0e_1194626783436")};
        // The includes under the view in slot 1 go to slots 2 and 3, matched by array position to
        // their tag names and layout ids.
        includeLayouts.setIncludes(1, includeNames1, new int[]{2, 3}, new int[]{
            R.layout.extract_include_dialog_game_store_online_249381165,
            R.layout.extract_include_dialog_game_store_online_1946678436});
        // tvTitle maps to slot 4, ivBannerIcon to slot 5 and tvCheckItOut to slot 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 4);
        viewIdMap.put(R.id.ivBannerIcon, 5);
        viewIdMap.put(R.id.tvCheckItOut, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(contentBinding);
        executeBindingsOn(footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the bit above the two child bits 0x1 and 0x2, and the assignment drops any
            // bits already set.
            mDirtyFlags = 4L;
        }
        contentBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public StoreOnlineDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includeLayouts, viewIdMap));
    }

    private StoreOnlineDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass's titleView is the view at slot 6, mapped from tvCheckItOut, and the
        // footer binding comes from slot 3.
        super(bindingComponent, root
                , (StoreOnlineCardBinding) objects[2]
                , (TextView) objects[6]
                , (StoreFooterBinding) objects[3]
                );
        ImageView bannerIcon = (ImageView) objects[5];
        TextView titleText = (TextView) objects[4];
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1, the card binding, sets 0x2 and local field 0, the footer binding, sets
        // 0x1, each only for fieldId 0. For example, a card notice with fieldId 0 turns flags 0
        // into 2 and returns true.
        switch (localFieldId) {
            case 1 :
                {
                    boolean changed = false;
                    StoreOnlineCardBinding cardBinding = (StoreOnlineCardBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x2L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 0 :
                {
                    StoreFooterBinding storeFooterBinding = (StoreFooterBinding) object;
                    return onChangeTitle(fieldId);
                }
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
