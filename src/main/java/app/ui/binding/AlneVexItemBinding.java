/*
 * Concrete binding for the row that AbstractAlneVexBinding declares. It has no variables of its
 * own, so its work is to keep a dirty mask and pass lifecycle, invalidation and execution on to
 * its one included image binding. invalidateAll sets the mask and asks for a rebind. onFieldChange
 * sets bit 1 when the include reports a change. executeBindings clears the mask and runs the
 * include's bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class AlneVexItemBinding extends AbstractAlneVexBinding {

    /**
     * There are four bound views: the root at 0, the include at 1, and the icon and number at 2
     * and 3. The single include sits inside the root view (index 0), and every instance shares
     * this static description.
     */
    public static final ViewDataBinding.IncludedLayouts includeMap = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Gives the icon and number views slots 2 and 3, after the root (0) and the include (1).
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks a change reported by the include and bit 2 a full invalidation. executeBindings
     * clears the mask without reading it.
     */
    public long dirtyFlags;

    static {
        String stripNoiseChars = AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*vip+_pr,omo-tio.n_1/97101071250");
        includeMap.setIncludes(0, new String[]{stripNoiseChars}, new int[]{1}, new int[]{R.layout.extract_include_item_vip_promotion_1971107250});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.tvNum, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.contentBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stays set until executeBindings runs, so hasPendingBindings returns true in
            // between.
            this.dirtyFlags = 2;
        }
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, so rebinding this row also
        // covers the include.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int fieldIndex, Object obj, int requestIndex) {
        if (fieldIndex != 0) {
            return false;
        }
        AbstractImageTwoBinding contentBinding = (AbstractImageTwoBinding) obj;
        // Only request index 0 on field 0 marks the row dirty; any other pair returns false.
        if (requestIndex != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled and stores nothing, since this row has no
        // variables.
        return true;
    }

    public AlneVexItemBinding(Object obj, View view, ConstraintLayout constraintLayout, AbstractImageTwoBinding contentBinding, ImageView imageView, TextView textView) {
        super(obj, view, constraintLayout, contentBinding, imageView, textView);
    }
}
