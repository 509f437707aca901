/*
 * Binds the bean-transfer dialog layout: the root ConstraintLayout holds three included layouts
 * and three views found by id. The binding has no variables. Its pass resets its bits and runs the
 * three includes' passes, and invalidateAll, hasPendingBindings and setLifecycleOwner pass on to
 * the same three includes. mDirtyFlags uses 0x1, 0x2 and 0x4 for the three observed field slots
 * and 0x8 for a full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;

public final class TransferBeansToGemsBinding extends TransferBeansBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] o = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_t+ran,sfe-r_b.ean/s_t0o_g1ems2_2836174325"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_t+ran,sfe-r_b.ean/s_t0o_g1ems2_513200417859"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_t+ran,sfe-r_b.ean/s_t0o_g1ems2_1231704218576")};
        // 7 slots: 0 for the root, 1 to 3 for includes and 4 to 6 for views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The three names line up by position with slots 1 to 3 and the three layout ids; includes
        // are looked up under the root at slot 0.
        sIncludes.setIncludes(0, o, new int[]{1,2,3}, new int[]{R.layout.extract_include_dialog_transfer_beans_to_gems_28617325, R.layout.extract_include_dialog_transfer_beans_to_gems_512001789, R.layout.extract_include_dialog_transfer_beans_to_gems_1217021876});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 6.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent1, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }

    public long mDirtyFlags = -1L;
    public TransferBeansToGemsBinding(View w, androidx.databinding.DataBindingComponent rootNode) {
        this(w, rootNode, androidx.databinding.ViewDataBinding.mapBindings(rootNode, w, 7, sIncludes, sViewsWithIds));
    }
    // Maps the layout's views once and hands them to the base class.
    private TransferBeansToGemsBinding(View w, androidx.databinding.DataBindingComponent rootNode, Object[] bindings) {
        // Following the base constructor's parameter order, slot 1 becomes mHeaderBinding, slot 2
        // mContentBinding, slot 6 mConfirmView and slot 3 mFooterBinding.
        super(rootNode, w, ((TransferBeansIconBinding) bindings[1]), ((TransferBeansFooterBinding) bindings[2]), ((DtTextView) bindings[6]), ((TransferBeansTitleBinding) bindings[3]));
        // Each include that was found is linked as a contained binding before invalidateAll, so
        // its rebind requests go through this binding.
        androidx.databinding.ViewDataBinding mHeaderBinding = this.mHeaderBinding;
        if (mHeaderBinding != null) {
            setContainedBinding(mHeaderBinding);
        }
        androidx.databinding.ViewDataBinding mContentBinding = this.mContentBinding;
        if (mContentBinding != null) {
            setContainedBinding(mContentBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding mFooterBinding = this.mFooterBinding;
        if (mFooterBinding != null) {
            setContainedBinding(mFooterBinding);
        }
        w.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // No bits are read, so the pass clears them and then runs each include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mHeaderBinding);
        executeBindingsOn(this.mContentBinding);
        executeBindingsOn(this.mFooterBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 (0x8) is the invalidate-all bit, the next place after the three field bits 0x1,
            // 0x2 and 0x4.
            mDirtyFlags = 8L;
        }
        this.mHeaderBinding.invalidateAll();
        this.mContentBinding.invalidateAll();
        this.mFooterBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mContentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.mFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slots 0 to 2 match the count of 3 given to the base constructor; each sets its own
        // bit when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleIcon(fieldId);
            case 1 :
                return onChangeTitleText(fieldId);
            case 2 :
                // Slot 2 uses the same rule inline: fieldId 0 sets 0x4, any other id returns
                // false.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeTitleIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        super.setLifecycleOwner(lifecycleOwner);
        this.mHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.mContentBinding.setLifecycleOwner(lifecycleOwner);
        this.mFooterBinding.setLifecycleOwner(lifecycleOwner);
    }
}
