package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

/**
 * Binding over six mapped views: the ConstraintLayout root at 0, a LinearLayout at 1 holding the
 * include at 2, and rvResellerList, tvEmpty and tvRefresh at 3 to 5.
 */
public final class ResellerListActivityBinding extends ListCardBinding {

    public static final e8_2.bs includedLayouts;
    public static final SparseIntArray viewIds;
    // pending-change flags, one bit per observed field
    public long mDirtyFlags = -1L;

    public ResellerListActivityBinding(View root, DataBindingComponent bindingComponent) {
        // The count 6 must cover indexes 0 to 5 read by the private constructor.
        this(bindingComponent, root, e8(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    // bindings holds the mapped views in layout index order
    private ResellerListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not index order: 0, 2, 1, 3, 4, 5.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (IncludeBaseBinding) bindings[2], (LinearLayout) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        e8_2 this_headerBinding = this.headerBinding;
        if (this_headerBinding != null) {
            // attach the included layout to this binding
            this_headerBinding.iS = this;
        }
        this.headerContainer.setTag(null);
        // The binding is stored under a keyed tag, apart from the plain tags cleared above.
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    static {
        includedLayouts = new e8_2.bs(6);
        // The include attaches under slot 1, not the root, and fills index 2.
        includedLayouts.b5(1, new int[]{2},
            new int[]{R.layout.extract_include_activity_payment_half_2051887303},
            new String[]{BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_2005118872303")});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rvResellerList, 3);
        viewIds.put(R.id.tvEmpty, 4);
        viewIds.put(R.id.tvRefresh, 5);
    }

    @Override
    public final void a7() {
        synchronized(this) {
                // The flags are cleared before the include runs, so a bit set during that call is
                // kept.
                mDirtyFlags = 0L;
        }
        this.headerBinding.bs();
    }

    @Override
    public final void bz() {
        synchronized(this) {
                // 0x2 sits above the include bit 0x1, so the flags read as nonzero afterwards.
                mDirtyFlags = 0x2L;
        }
        this.headerBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Only the include at local field id 0 is tracked. Its object must be an
        // IncludeBaseBinding, otherwise the cast throws.
        if (localFieldId != 0) {
            return false;
        }
        IncludeBaseBinding changedHeader = (IncludeBaseBinding) object;
        // Only fieldId 0 sets 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
    }
}
