/*
 * Concrete binding for the exchange-success dialog with one included content binding. The
 * constructor maps the view tree into three slots, registers the include as a child and marks
 * everything dirty. Bit 1 tracks changes to the include and bit 2 a full refresh, and
 * executeBindings clears both and then runs the child's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class ExchangeSuccessDialogBindingImpl extends ExchangeSuccessDialogBinding {

    // One bit per included binding that needs a rebind
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public ExchangeSuccessDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root layout, 1 the include, and 2 the close image from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExchangeSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (ExchangeSuccessContentBinding) objs[1]);
        // All bits stay set until invalidateAll replaces them with 2.
        this.dirtyFlags = -1L;
        ImageView ivExSucClose = (ImageView) objs[2];
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the child runs, so a change reported during its execution sets a new
            // bit.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.contentBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit just above the include's bit 1.
            this.dirtyFlags = 2L;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear.
        return this.contentBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ExchangeSuccessContentBinding changedContent = (ExchangeSuccessContentBinding) object;
                // Only fieldId 0, a whole-object change, sets bit 1 and returns true. Other ids
                // return false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Included layouts and the views that carry ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        String[] includeTags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_s.uc_/29900831567")};
        // The single tag, slot 1 and layout id correspond by position. Slot 0 is the root that
        // holds the include.
        sIncludes.setIncludes(0, includeTags, new int[]{1}, new int[]{R.layout.extract_include_dialog_exchange_suc_299083567});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExSucClose, 2);
    }
}
