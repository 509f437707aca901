/*
 * Binds the half-screen payment activity layout: three slots, the root LinearLayout plus two
 * included layouts attached as child bindings, with no views looked up by id. Field 0 changes of
 * the content and footer includes set bits 0x1 and 0x2, invalidateAll sets 0x4, and
 * executeBindings clears them before running content, then footer. The lifecycle owner,
 * invalidation and pending checks are passed to both includes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

public final class PaymentHalfActivityBinding extends AbstractContainerBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    // pending-change flags, one bit per observed field
    public long mDirtyFlags = -1L;

    public PaymentHalfActivityBinding(View root, DataBindingComponent bindingComponent) {
        // viewIds is null because no view here is found by id. The three slots are the root and
        // the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }

    // bindings holds the mapped views in layout index order
    private PaymentHalfActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the content include, slot 0 the root LinearLayout and slot 2 the footer
        // include.
        super(bindingComponent, root, (ImageOnlyBinding2) bindings[1], (LinearLayout) bindings[0], (TextViewBaseBinding) bindings[2]);
        ViewDataBinding this_content = this.content;
        if (this_content != null) {
            // attach the included layouts to this binding
            setContainedBinding(this_content);
        }
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        ViewDataBinding this_footer = this.footer;
        if (this_footer != null) {
            setContainedBinding(this_footer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit inside slot 0. The arrays pair up by position, so the first name maps
        // to slot 1 and the first layout, and the second to slot 2.
        includedLayouts.setIncludes(0, new String[]{BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_206901962211"), BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_1029513722978")},
            new int[]{1, 2},
            new int[]{R.layout.extract_include_activity_payment_half_269096211, R.layout.extract_include_activity_payment_half_1295372978});
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(this.content);
        executeBindingsOn(this.footer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits above the two field bits 0x1 and 0x2, so a full invalidation never
                // collides with a single include change.
                mDirtyFlags = 0x4L;
        }
        this.content.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.content.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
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
        // 0 is the content include and 1 is the footer, and only fieldId 0 counts. For example,
        // when the footer reports fieldId 0, the flags go from 0 to 0x2 and the call returns true.
        switch (localFieldId) {
            case 0 : {
                ImageOnlyBinding2 changedContent = (ImageOnlyBinding2) object;
                return onChangeContent(fieldId);
            }
            case 1 : {
                TextViewBaseBinding changedFooter = (TextViewBaseBinding) object;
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

    public final boolean onChangeContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Both includes receive the owner, so their LiveData bindings follow this activity.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }
}
