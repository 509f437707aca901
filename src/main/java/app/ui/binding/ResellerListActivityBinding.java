/*
 * Binds the reseller list activity: six slots, one of them a header include attached as a child
 * binding, plus the list, empty text and refresh text found by id. A change to field 0 of the
 * header sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears the flags and runs the
 * header's bindings. Invalidation, pending checks and the lifecycle owner are passed on to the
 * header.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

public final class ResellerListActivityBinding extends ListCardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // pending-change flags, one bit per observed field
    public long mDirtyFlags = -1L;

    public ResellerListActivityBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: 0 is the root layout, 1 the header container, 2 the include, and 3 to 5 the
        // views from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    // bindings holds the mapped views in layout index order
    private ResellerListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments: slot 0 for the root, 2 for the include, 1 for the container, 3 for the list,
        // 4 for the empty text and 5 for the refresh text.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (IncludeBaseBinding) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        ViewDataBinding this_headerBinding = this.headerBinding;
        if (this_headerBinding != null) {
            // attach the included layout to this binding
            setContainedBinding(this_headerBinding);
        }
        this.headerContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The include is declared inside slot 1, the header container, and lands in slot 2.
        includedLayouts.setIncludes(1, new String[]{BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_2005118872303")},
            new int[]{2},
            new int[]{R.layout.extract_include_activity_payment_half_2051887303});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvResellerList, 3);
        viewIds.put(R.id.tvEmpty, 4);
        viewIds.put(R.id.tvRefresh, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the next bit above the single field bit 0x1.
                mDirtyFlags = 0x2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's own pending work also counts.
        if (this.headerBinding.hasPendingBindings()) {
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
        // Only local field 0, the header include, is observed. For it, only fieldId 0 sets bit 0x1
        // and returns true.
        if (localFieldId != 0) {
            return false;
        }
        IncludeBaseBinding changedHeader = (IncludeBaseBinding) object;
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
        // The header include shares this layout's lifecycle owner.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
