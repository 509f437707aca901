package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.ui.binding.AbstractVipBuyBinding;
import app.ui.binding.ImageBaseBinding2;
import app.ui.binding.PagerBaseBinding;
import chat.beltevik.videocall.R;

/**
 * Binding of activity_become_vip, which the app's data binder mapper builds (layout 3; AuditScene is the name
 * the mapper gives it). Slot 0 is the root, slots 1 to 3 its includes (the pager, the image and the buy
 * type row, typed by the bindings the mapper builds for them). No screen reads it; the layout declares no
 * variables.
 */
public final class AuditScene extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The slot, layout and name arrays are parallel.
        INCLUDES.setIncludes(0, new String[]{"extract_include_activity_become_vip_1905877161", "extract_include_activity_become_vip_239874359", "extract_include_activity_become_vip_814604731"},
                new int[]{1, 2, 3},
                new int[]{R.layout.extract_include_activity_become_vip_1905877161, R.layout.extract_include_activity_become_vip_239874359, R.layout.extract_include_activity_become_vip_814604731});
        VIEW_IDS = new SparseIntArray();
    }

    public final PagerBaseBinding pagerBinding;
    public final ImageBaseBinding2 imageBinding;
    public final AbstractVipBuyBinding buyTypeBinding;
    /** Starts with every bit set; bz in the constructor replaces it. */
    public long dirtyFlags = -1L;

    public AuditScene(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private AuditScene(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.pagerBinding = (PagerBaseBinding) bindings[1];
        this.imageBinding = (ImageBaseBinding2) bindings[2];
        this.buyTypeBinding = (AbstractVipBuyBinding) bindings[3];
        if (pagerBinding != null) {
            setContainedBinding(pagerBinding);
        }
        if (imageBinding != null) {
            setContainedBinding(imageBinding);
        }
        if (buyTypeBinding != null) {
            setContainedBinding(buyTypeBinding);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (pagerBinding != null) {
            executeBindingsOn(pagerBinding);
        }
        if (imageBinding != null) {
            executeBindingsOn(imageBinding);
        }
        if (buyTypeBinding != null) {
            executeBindingsOn(buyTypeBinding);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        if (pagerBinding != null) {
            pagerBinding.invalidateAll();
        }
        if (imageBinding != null) {
            imageBinding.invalidateAll();
        }
        if (buyTypeBinding != null) {
            buyTypeBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (pagerBinding != null && pagerBinding.hasPendingBindings()) {
            return true;
        }
        if (imageBinding != null && imageBinding.hasPendingBindings()) {
            return true;
        }
        if (buyTypeBinding != null && buyTypeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 2) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (pagerBinding != null) {
            pagerBinding.setLifecycleOwner(lifecycleOwner);
        }
        if (imageBinding != null) {
            imageBinding.setLifecycleOwner(lifecycleOwner);
        }
        if (buyTypeBinding != null) {
            buyTypeBinding.setLifecycleOwner(lifecycleOwner);
        }
    }
}
