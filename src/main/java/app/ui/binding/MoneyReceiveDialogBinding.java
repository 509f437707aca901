/*
 * Concrete binding for the money receive dialog. It maps seven view slots, two of them included
 * layouts attached as child bindings, and keeps a bit set of pending changes. Field changes of the
 * header and footer set bits 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings clears them
 * and then runs each child's bindings. hasPendingBindings, invalidateAll and setLifecycleOwner
 * each pass through to both children, so the includes rebind and observe together with this
 * layout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

public final class MoneyReceiveDialogBinding extends MoneyReceiveBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // pending-change flags, one bit per observed field
    public long mDirtyFlags = -1L;

    public MoneyReceiveDialogBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 and 1 are layout views, 2 and 3 are the includes named in
        // includedLayouts, and 4 to 6 are the views found by id in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    // bindings holds the mapped views in layout index order
    private MoneyReceiveDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 for the button, 2
        // for the header, 3 for the footer, 1 for the root layout and 4 for congratsText.
        super(bindingComponent, root, (TextView) bindings[6], (ViewBindingBase) bindings[2],
                (ImageHolderBindingBase) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[4]);
        // mapped by id but not held by the base binding
        TextView congratulationsView = (TextView) bindings[5];
        ViewDataBinding this_includeHeader = this.includeHeader;
        if (this_includeHeader != null) {
            // attach the included layout to this binding
            setContainedBinding(this_includeHeader);
        }
        ViewDataBinding this_includeFooter = this.includeFooter;
        if (this_includeFooter != null) {
            setContainedBinding(this_includeFooter);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside slot 1. The three arrays pair up by position, so the first name
        // goes with slot 2 and the first layout resource, and the second with slot 3.
        includedLayouts.setIncludes(1, new String[]{BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rec0eiv1e_323073062431"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_m+one,y_m-aki.ng_/rec0eiv1e_226213785421")},
            new int[]{2, 3},
            new int[]{R.layout.extract_include_dialog_money_making_receive_330706231, R.layout.extract_include_dialog_money_making_receive_262178521});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvEarn, 4);
        viewIds.put(R.id.tvCongratulations, 5);
        viewIds.put(R.id.btnReceive, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Each included binding applies its own pending changes after this binding's flags are
        // cleared, header before footer.
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeFooter);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit just above the two field bits, so a full invalidation is told
                // apart from a single include change.
                mDirtyFlags = 0x4L;
        }
        this.includeHeader.invalidateAll();
        this.includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so a caller waiting on this binding also waits for
        // its includes.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the footer, and only fieldId 0 of either marks
        // this binding dirty. For example, when footer field 0 changes, the flags become 0x2 and
        // hasPendingBindings then returns true.
        switch (localFieldId) {
            case 0 : {
                ViewBindingBase changedHeader = (ViewBindingBase) object;
                return onChangeIncludeHeader(fieldId);
            }
            case 1 : {
                ImageHolderBindingBase changedFooter = (ImageHolderBindingBase) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final boolean onChangeIncludeHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }
}
