/*
 * Binds a dialog layout whose root ConstraintLayout holds one included layout and one view found
 * by id. The binding has no variables of its own. Its pass clears its dirty bits and runs the
 * include's pass, and invalidateAll, hasPendingBindings and setLifecycleOwner pass on to that
 * include. mDirtyFlags uses 0x1 for observed field 0 and 0x2 for a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.streammet.videocall.R;

public final class NotEnoughDialogBinding extends IncludedLayoutBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] o = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+pei,ce_-not._en/oug0h_1182621353175")};
        // Three binding slots: 0 for the root, 1 for the include and 2 for the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include is looked up under slot 0, the root, and its child binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, o, new int[]{1}, new int[]{R.layout.extract_include_dialog_speice_not_enough_1826135175});
        sViewsWithIds = new android.util.SparseIntArray();
        // The close view gets slot 2, so it never shares a slot with the include.
        sViewsWithIds.put(R.id.ivNoClose, 2);
    }

    public long mDirtyFlags = -1L;
    public NotEnoughDialogBinding(View w, androidx.databinding.DataBindingComponent rootNode) {
        this(w, rootNode, androidx.databinding.ViewDataBinding.mapBindings(rootNode, w, 3, sIncludes, sViewsWithIds));
    }
    // Maps the layout's views once and hands them to the base class.
    private NotEnoughDialogBinding(View w, androidx.databinding.DataBindingComponent rootNode, Object[] bindings) {
        super(rootNode, w, ((ConstraintBindingBase) bindings[1]));
        // Linked as a contained binding only when slot 1 was filled, so the include's rebind
        // requests go through this binding.
        androidx.databinding.ViewDataBinding includedBinding = (ConstraintBindingBase) this.includedBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        w.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // Nothing is read from the bits here, so the pass only resets them and then runs the
        // include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(((ConstraintBindingBase) this.includedBinding));
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 (0x2) is the invalidate-all bit, kept apart from 0x1, which onFieldChange uses.
            mDirtyFlags = 2L;
        }
        ((ConstraintBindingBase) this.includedBinding).invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (((ConstraintBindingBase) this.includedBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 on observed slot 0 sets 0x1; every other combination returns
                // false and asks for no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the include observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((ConstraintBindingBase) this.includedBinding).setLifecycleOwner(lifecycleOwner);
    }
}
