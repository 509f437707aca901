/*
 * Concrete data binding for the user edit text layout, with a title include and an input include.
 * The public constructor has mapBindings() build a 7-slot array from two include tables and an id
 * map. The private one hands slots 2 to 6 to EditTextBaseBinding2, clears the tags on the two
 * LinearLayouts in slots 0 and 1, links both children, then tags the root and invalidates.
 * onFieldChange() sets 0x1 or 0x2 for local slots 0 and 1, and executeBindings() clears the flags
 * and runs the title child, then the input child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class UserEditTextBinding extends EditTextBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    /**
     * -1 until the constructor's invalidateAll() sets it to 4 (0x4), the bit above the two per-field bits 0x1
     * and 0x2.
     */
    public long dirtyFlags = -1L;
    static {
        // There are two include tables. setIncludes(0, ...) for the root at index 0 puts the title
        // include in slot 3, and setIncludes(1, ...) for the LinearLayout at index 1 puts the
        // input include in slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        final String[] titleLayoutNames = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-edi.t_t/ext0_1817202744387")};
        final int[] titleLayoutIndexes = new int[]{3};
        final int[] titleLayoutIds = new int[]{R.layout.extract_include_activity_user_edit_text_1872074487};
        includedLayouts.setIncludes(0, titleLayoutNames, titleLayoutIndexes, titleLayoutIds);
        final String[] inputLayoutNames = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-edi.t_t/ext0_1414372718335")};
        final int[] inputLayoutIndexes = new int[]{4};
        final int[] inputLayoutIds = new int[]{R.layout.extract_include_activity_user_edit_text_1443771835};
        includedLayouts.setIncludes(1, inputLayoutNames, inputLayoutIndexes, inputLayoutIds);
        viewsWithIds = new SparseIntArray();
        // R.id.common_title goes to slot 2 and is passed as the base's divider; tv_sub_title_desc
        // in slot 5 becomes descriptionView and et_user_input in slot 6 becomes editText.
        viewsWithIds.put(R.id.common_title, 2);
        viewsWithIds.put(R.id.tv_sub_title_desc, 5);
        viewsWithIds.put(R.id.et_user_input, 6);
    }

    public UserEditTextBinding(final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private UserEditTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order divider, editText, input, title, description maps to slots 2, 6, 4, 3
        // and 5.
        super(bindingComponent, root, ((View) bindings[2]), ((EditText) bindings[6]), (AbstractTextLabelBinding) bindings[4], (AbstractTextBinding2) bindings[3], ((TextView) bindings[5]));
        ((LinearLayout) bindings[ 0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Each child is linked only when its include was mapped and is non-null.
        if (this.inputBinding != null) {
            setContainedBinding(this.inputBinding);
        }
        if (this.titleBinding != null) {
            setContainedBinding(this.titleBinding);
        }
        // Tagging the root and calling invalidateAll() come after both children have been linked.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                // Cleared before the child passes, so a change arriving meanwhile sets a fresh
                // bit.
                this.dirtyFlags = 0L;
        }
        // The title child is handled before the input child here and in invalidateAll(), hasPendingBindings() and setLifecycleOwner().
        executeBindingsOn(titleBinding);
        executeBindingsOn(inputBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 4 keeps the bit set by invalidateAll() clear of 0x1 and 0x2, which onFieldChange() sets.
                this.dirtyFlags = 4L;
        }
        // Both children are invalidated, title first, before requestRebind() schedules the pass.
        titleBinding.invalidateAll();
        inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then the title child, then the input child; the method
            // returns at the first source with work.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 goes through onChangeInputText() to 0x1, and slot 1 sets 0x2 inline. For example,
        // both changing with field id 0 gives dirtyFlags 0x3. Other slots or field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * ORs 0x1 under the lock, so it combines with a 0x2 already set by slot 1 instead of replacing
     * it.
     */
    public final boolean onChangeInputText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // super stores the owner for this binding; the title child and then the input child
        // receive it.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        inputBinding.setLifecycleOwner(lifecycleOwner);
    }
}
