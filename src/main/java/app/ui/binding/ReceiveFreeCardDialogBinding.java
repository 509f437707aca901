/*
 * Fills ReceiveFreeCardBindingBase from an inflated layout whose root holds four includes. The
 * static block records those includes and the id-mapped views. The public constructor gets a
 * 10-slot array from mapBindings, and the private one casts slots into the base fields, links the
 * includes and marks everything dirty. onFieldChange sets dirtyFlags bits, hasPendingBindings
 * checks those bits and then each include, and executeBindings clears the bits and runs the
 * includes' bindings.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class ReceiveFreeCardDialogBinding extends ReceiveFreeCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // The root at slot 0 holds all four includes, which bind into slots 1 to 4 in the order of
        // layoutIds and the layout ids beside them. For example, layoutIds[0] goes to slot 1 and
        // layoutIds[3] to slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // Tag names pass through AppUtils.stripNoiseChars before use.
        String[] layoutIds = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ece,ive-_fr.ee_/car0d_81076276538"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ece,ive-_fr.ee_/car0d_41087224237"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ece,ive-_fr.ee_/car0d_2102328083380"), AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_r+ece,ive-_fr.ee_/car0d_1139727703956")};
        INCLUDES.setIncludes(0,
            layoutIds,
            new int[] {1, 2, 3, 4},
            new int[] {chat.beltevik.videocall.R.layout.extract_include_dialog_receive_free_card_80767658, chat.beltevik.videocall.R.layout.extract_include_dialog_receive_free_card_40872427, chat.beltevik.videocall.R.layout.extract_include_dialog_receive_free_card_2023808380, chat.beltevik.videocall.R.layout.extract_include_dialog_receive_free_card_1397770956});
        // Id-mapped views take slots 5 to 9. For example, R.id.tvTitle maps to slot 5, which the
        // private constructor passes as titleText.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvTitle, 5);
        VIEW_IDS.put(R.id.llContentContainer, 6);
        VIEW_IDS.put(R.id.tvContent, 7);
        VIEW_IDS.put(R.id.ivFreeCard, 8);
        VIEW_IDS.put(R.id.tvTips, 9);
    }

    // Bits of pending changes in the included bindings
    public long dirtyFlags = -1L;

    public ReceiveFreeCardDialogBinding(View root, androidx.databinding.DataBindingComponent component) {
        this(component, root, mapBindings(component, root, 10, INCLUDES, VIEW_IDS));
    }

    private ReceiveFreeCardDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: slot 2 becomes
        // cardBinding and slot 1 becomes imageBinding. closeView receives slot 6, the view mapped
        // from R.id.llContentContainer. Slots 8 and 9 are not passed on.
        super(bindingComponent, root
            , (ViewPanelBaseBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ReceiveFreeCardImageBinding) bindings[1]
            , (IncludedContainerBaseBinding) bindings[3]
            , (android.view.View) bindings[6]
            , (ViewSlotBaseBinding) bindings[4]
            , (chat.beltevik.videocall.design.component.text.DtTextView) bindings[7]
            , (chat.beltevik.videocall.design.component.text.DtTextView) bindings[5]
        );
        if (this.cardBinding != null) {
            setContainedBinding(this.cardBinding);
        }
        // rootLayout is slot 0, the tagged root container, and its tag is cleared once mapBindings
        // has used it.
        this.rootLayout.setTag(null);
        if (this.imageBinding != null) {
            setContainedBinding(this.imageBinding);
        }
        if (this.infoBinding != null) {
            setContainedBinding(this.infoBinding);
        }
        if (this.actionBinding != null) {
            setContainedBinding(this.actionBinding);
        }
        // Tagging the root with this binding under R.id.dataBinding lets DataBindingUtil find it
        // for the same view.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full invalidation, separate from the include bits 0x1 to 0x8, so
                // hasPendingBindings reports true until executeBindings clears it.
                dirtyFlags = 0x10L;
        }
        // All four includes are dereferenced without null checks here and in the overrides below,
        // so each must exist.
        this.imageBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.imageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The flags are reset without being inspected; the only work done is running each
                // include's pending bindings in order.
                dirtyFlags = 0L;
        }
        executeBindingsOn(this.imageBinding);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.actionBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets 0x1, field 1 sets 0x2, field 2 sets 0x4 and field 3 sets 0x8, each
        // only for fieldId 0. For example, a whole-object change on field 2 ORs 0x4 into
        // dirtyFlags and returns true.
        switch (localFieldId) {
            case 0: {
                return onChangeContentState(fieldId);
            }
            case 1: {
                return onChangeImageState(fieldId);
            }
            case 2: {
                return onChangeActionState(fieldId);
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public boolean onChangeContentState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeImageState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeActionState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each include as well, so all of them observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.imageBinding.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
