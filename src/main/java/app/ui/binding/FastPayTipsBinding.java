/*
 * Binds a dialog layout whose root ConstraintLayout holds four includes and five image and text
 * views found by id. mapBindings fills a 10-slot array, and the private constructor passes the
 * slots to CommonDialogBinding, which exposes the includes as includeInput, includeAction,
 * includeHeader and includeFooter. Each include is registered as contained, and invalidation,
 * pending checks, execution and the lifecycle owner are forwarded to all four in one fixed order.
 * onFieldChange and three helpers turn a whole-object change on local field 0 to 3 into bit 0x1,
 * 0x2, 0x4 or 0x8, while invalidateAll uses 0x10.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;

public final class FastPayTipsBinding extends CommonDialogBinding {

    /**
     * All four includes live inside slot 0, with their tags mapped to slots 1 through 4 in that
     * order.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(
            0,
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_t.ips/_1305621810229"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_t.ips/_300067141327"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_t.ips/_1204361519290"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_t.ips/_190825177223")},
            new int[]{1, 2, 3, 4},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_tips_1356281029, chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_tips_300674137, chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_tips_1243651990, chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_tips_198257723});
        viewIds = new SparseIntArray();
        // Slots 5 to 9 hold the views found by id.
        viewIds.put(chat.beltevik.videocall.R.id.payTopTipsIv, 5);
        viewIds.put(chat.beltevik.videocall.R.id.payTipsCloseIv, 6);
        viewIds.put(chat.beltevik.videocall.R.id.targetAvatarIv, 7);
        viewIds.put(chat.beltevik.videocall.R.id.currencyPriceTv, 8);
        viewIds.put(chat.beltevik.videocall.R.id.getCoinsTv, 9);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public FastPayTipsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }
    private FastPayTipsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 3, 4, 1 and 2 are
        // the includes, and slots 8, 9, 6, 5 and 7 the id-mapped views.
        super(bindingComponent, root
            , (BaseEmptyViewBinding) bindings[3], (BaseAppCompatTextBinding) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (FormInputBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (FormActionBinding) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Each include is null-checked before it is tied to this binding.
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        if (this.includeInput != null) {
            setContainedBinding(this.includeInput);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if (this.includeAction != null) {
            setContainedBinding(this.includeAction);
        }
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // The first bind is scheduled last, once every include is in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // After the flags are cleared each include is executed in turn; this binding sets no view
        // values of its own.
        executeBindingsOn(includeInput);
        executeBindingsOn(includeAction);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeFooter);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the top bit 0x10, replacing any pending per-include bits, before
                // cascading to each include and then calling requestRebind().
                dirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so the next pass rebinds all four, not just this level.
        includeInput.invalidateAll();
        includeAction.invalidateAll();
        includeHeader.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first include that reports pending work.
        if (includeInput.hasPendingBindings()) {
            return true;
        }
        if (includeAction.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 2 with fieldId 0 reaches onFooterChanged and sets 0x4, so
        // dirtyFlags 0x1 becomes 0x5; id 3 is handled inline with 0x8, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onBodyChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onFooterChanged(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Marks 0x1 only for fieldId 0.
     */
    public final boolean onBodyChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2 only for fieldId 0.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x4 only for fieldId 0.
     */
    public final boolean onFooterChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner so LiveData observers follow one lifecycle.
        includeInput.setLifecycleOwner(lifecycleOwner);
        includeAction.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
