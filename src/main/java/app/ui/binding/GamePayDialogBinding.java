/*
 * Concrete data binding for a pay dialog built from a root ConstraintLayout, four included child
 * layouts and four views found by id. The public constructor has mapBindings fill a nine-slot
 * array, and the private constructor casts it by index into the superclass fields, registers the
 * includes as children and tags the root. Child change notices set bits in mDirtyFlags,
 * hasPendingBindings reports those bits or any child's pending work, and executeBindings clears
 * the bits and runs each child.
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

public final class GamePayDialogBinding extends TipsDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The nine slots are 0 for the root ConstraintLayout, 1 to 4 for the included child
        // bindings and 5 to 8 for the views listed in viewIdMap.
        includeLayouts = new ViewDataBinding.IncludedLayouts(9);
        String[] includeNames0 = {
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_pa-y_a.ct_/2060891125023"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_pa-y_a.ct_/1490242146626"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_pa-y_a.ct_/73902531121"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+ame,_pa-y_a.ct_/1660024155526")};
        // Attaches four includes to the view in slot 0, pairing each tag name with a slot from 1
        // to 4 and a layout resource by array position, so the three arrays must keep the same
        // order.
        includeLayouts.setIncludes(0, includeNames0, new int[]{1, 2, 3, 4}, new int[]{
            R.layout.extract_include_dialog_game_pay_act_2068912503,
            R.layout.extract_include_dialog_game_pay_act_1492424666,
            R.layout.extract_include_dialog_game_pay_act_739253121,
            R.layout.extract_include_dialog_game_pay_act_1660245556});
        // Maps view ids to slots 5 to 8, where mapBindings stores the matching views it finds in
        // the layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivClose, 5);
        viewIdMap.put(R.id.ivTop, 6);
        viewIdMap.put(R.id.ivCover, 7);
        viewIdMap.put(R.id.tvOne, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a notice that arrives during execution
            // sets a fresh bit and leaves the binding pending.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(rowBinding);
        executeBindingsOn(bodyBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 16 (0x10) is the bit above the four child bits 0x1
            // to 0x8, and any child bits already set are replaced.
            mDirtyFlags = 16L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        rowBinding.invalidateAll();
        bodyBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public GamePayDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeLayouts, viewIdMap));
    }

    private GamePayDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
                , (DialogHeaderBinding3) objects[1]
                , (ImageView) objects[5]
                , (ImageView) objects[7]
                , (ImageView) objects[6]
                , (DialogBodyBinding) objects[4]
                , (TextView) objects[8]
                , (DialogRowBinding) objects[3]
                , (DialogFooterBinding) objects[2]
                );
        if (headerBinding != null) {
            // Registers the include as a child so that its rebind requests go through this
            // binding.
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        if (rowBinding != null) {
            setContainedBinding(rowBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view
        // later.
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
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (rowBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects one child binding type and one dirty bit: 0 sets 0x1, 1 sets
        // 0x2, 2 sets 0x4 and 3 sets 0x8. Only fieldId 0, the data-binding id for all properties,
        // sets the bit. For example, id 2 with fieldId 0 turns flags 0 into 4 and returns true,
        // while any other fieldId returns false.
        switch (localFieldId) {
            case 3 :
                {
                    DialogRowBinding dialogRowBinding = (DialogRowBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x8L;
                        }
                        return true;
                    }
                    return false;
                }
            case 2 :
                {
                    DialogFooterBinding dialogFooterBinding = (DialogFooterBinding) object;
                    return onChangePrice(fieldId);
                }
            case 1 :
                {
                    DialogBodyBinding dialogBodyBinding = (DialogBodyBinding) object;
                    return onChangeName(fieldId);
                }
            case 0 :
                {
                    DialogHeaderBinding3 dialogHeaderBinding = (DialogHeaderBinding3) object;
                    return onChangeImage(fieldId);
                }
        }
        return false;
    }

    public final boolean onChangePrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeImage(int fieldId) {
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
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        rowBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts any variable id and ignores the value, so callers get true while nothing in this
     * binding changes.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
