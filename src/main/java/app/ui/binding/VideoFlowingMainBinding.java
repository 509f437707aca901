/*
 * Binds a layout with two included bindings and three id-mapped views to
 * AbstractVideoFlowingBinding; it adds no expressions of its own. The constructor maps 7 slots,
 * registers both children, clears the mapping tags, tags the root and calls invalidateAll, which
 * sets bit 4, invalidates both children and schedules a rebind. executeBindings clears the flags
 * and runs each child's pending bindings. Local fields 0 and 1 own bits 1 and 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

import com.opensource.svgaplayer.SVGAImageView;

public final class VideoFlowingMainBinding extends AbstractVideoFlowingBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * -1 keeps every bit set until invalidateAll() in the constructor sets it to 4.
     */
    public long mDirtyFlags = -1;

    static {
        // The 7 slots are laid out as follows: the root (0) includes one layout at slot 2, slot 1
        // includes one at slot 3, and slots 4–6 come from the id map.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        String[] strArray = new String[1];
        // The tag name is passed through StringDecoder.AppUtils.stripNoiseChars and pairs with
        // slot 2 and the layout id beside it.
        strArray[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,deo-_fl.owi/ng_0mai1n_l2ayo3ut_41565525601872");
        INCLUDES.setIncludes(0, strArray, new int[]{2}, new int[]{R.layout.extract_include_activity_video_flowing_main_layout_1565250182});
        String[] strArray2 = new String[1];
        strArray2[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,deo-_fl.owi/ng_0mai1n_l2ayo3ut_458350506540");
        INCLUDES.setIncludes(1, strArray2, new int[]{3}, new int[]{R.layout.extract_include_activity_video_flowing_main_layout_583050540});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.vpContent, 4);
        VIEW_ID_MAP.put(R.id.svgVideoGuide, 5);
        VIEW_ID_MAP.put(R.id.tvGuideTips, 6);
    }

    public VideoFlowingMainBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the 7-slot array from the inflated tree.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private VideoFlowingMainBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot trace: 3 becomes includedToolbar, 5 the SVGA guide view, 2 includedTabs, 4 the
        // pager and 1 rlRoot.
        super(bindingComponent, view, (VideoGuideBinding) bindings[3], (SVGAImageView) bindings[5], (VideoTabsBinding) bindings[2], (ViewPager2) bindings[4], (RelativeLayout) bindings[1]);
        if (this.includedToolbar != null) {
            setContainedBinding(this.includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includedTabs != null) {
            setContainedBinding(this.includedTabs);
        }
        // rlRoot is slot 1, set by the super call, so its tag can be cleared through the field.
        this.rlRoot.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This call comes last because it invalidates both children, which the super call has set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset unread, since only the two children carry bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedTabs);
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is a bit of its own, above the field bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        this.includedTabs.invalidateAll();
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar binding is asked only when the binding's own flags are 0 and the tabs
        // binding has nothing pending.
        return this.includedTabs.hasPendingBindings() || this.includedToolbar.hasPendingBindings();
    }

    // Each included layout sets its own dirty bit when it reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoModel(fieldId);
            case 1:
                // Local field 1 owns bit 2. After invalidateAll(), a change here gives 4 | 2 = 6.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onChangeVideoModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Field 0 owns bit 1, so a change here after invalidateAll() gives 4 | 1 = 5, and a
            // change to field 1 as well gives 7.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this binding.
        this.includedTabs.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
