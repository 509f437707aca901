/*
 * Concrete binding for a grade dialog with one included layout. mapBindings fills a three-slot
 * array: slot 0 is the root LinearLayout, slot 1 the include and slot 2 a close image from
 * VIEW_IDS. The private constructor hands these to the base and registers the include. Bit 1 of
 * dirtyFlags tracks the include and bit 2 marks a full refresh, and invalidation, execution,
 * pending checks and lifecycle calls are all forwarded to contentBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class GradeDialogBinding extends ProfileBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Index 0 places the include directly inside the root view, and its binding lands in slot
        // 1.
        INCLUDED_LAYOUTS.setIncludes(0,
            new String[] {
                StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+rad,e_1-557.688/026") },
            new int[] { 1 },
            new int[] {
                R.layout.extract_include_dialog_grade_1557688026 }
            );

        VIEW_IDS.put(R.id.ivClose, 2);
    }
    
    /**
     * All ones until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public GradeDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private GradeDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the base constructor's parameter order: slot 1 is the include binding
        // and slot 2 the close icon.
        super(bindingComponent, view, (GradeDialogBinding2) bindings[1], (ImageView) bindings[2]);
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the bit just above the include's bit 1 and marks a full refresh. The include is
            // invalidated as well before requestRebind schedules executeBindings.
            dirtyFlags = 2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Flags the included content binding as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Only local field 0 with fieldId 0 sets bit 1. In every other case changed stays
                // false, so the base schedules no rebind.
                boolean changed = false;
                GradeDialogBinding2 changedContent = (GradeDialogBinding2) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
            // Ignores the variable and reports it as handled.
            return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contentBinding.setLifecycleOwner(owner);
    }

}
