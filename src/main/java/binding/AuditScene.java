package binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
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
public final class AuditScene extends e8_2 {
    public static final e8_2.bs INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new e8_2.bs(4);
        // The slot, layout and name arrays are parallel.
        INCLUDES.b5(0, new int[]{1, 2, 3},
                new int[]{R.layout.extract_include_activity_become_vip_1905877161, R.layout.extract_include_activity_become_vip_239874359, R.layout.extract_include_activity_become_vip_814604731},
                new String[]{"extract_include_activity_become_vip_1905877161", "extract_include_activity_become_vip_239874359", "extract_include_activity_become_vip_814604731"});
        VIEW_IDS = new SparseIntArray();
    }

    public final PagerBaseBinding pagerBinding;
    public final ImageBaseBinding2 imageBinding;
    public final AbstractVipBuyBinding buyTypeBinding;
    /** Starts with every bit set; bz in the constructor replaces it. */
    public long dirtyFlags = -1L;

    public AuditScene(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private AuditScene(Object bindingComponent, View root, Object[] bindings) {
        super(root, 3, bindingComponent);
        this.pagerBinding = (PagerBaseBinding) bindings[1];
        this.imageBinding = (ImageBaseBinding2) bindings[2];
        this.buyTypeBinding = (AbstractVipBuyBinding) bindings[3];
        if (pagerBinding != null) {
            pagerBinding.iS = this;
        }
        if (imageBinding != null) {
            imageBinding.iS = this;
        }
        if (buyTypeBinding != null) {
            buyTypeBinding.iS = this;
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (pagerBinding != null) {
            pagerBinding.bs();
        }
        if (imageBinding != null) {
            imageBinding.bs();
        }
        if (buyTypeBinding != null) {
            buyTypeBinding.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        if (pagerBinding != null) {
            pagerBinding.bz();
        }
        if (imageBinding != null) {
            imageBinding.bz();
        }
        if (buyTypeBinding != null) {
            buyTypeBinding.bz();
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (pagerBinding != null && pagerBinding.fP()) {
            return true;
        }
        if (imageBinding != null && imageBinding.fP()) {
            return true;
        }
        if (buyTypeBinding != null && buyTypeBinding.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 2) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        if (pagerBinding != null) {
            pagerBinding.kt(lifecycleOwner);
        }
        if (imageBinding != null) {
            imageBinding.kt(lifecycleOwner);
        }
        if (buyTypeBinding != null) {
            buyTypeBinding.kt(lifecycleOwner);
        }
    }
}
