/*
 * Binds a layout built on the SVGA base class, with two included bindings and no variables. A
 * change on either include sets that include's own dirtyFlags bit. invalidateAll sets 0x4 and
 * invalidates both includes, and executeBindings clears the flags before executing the includes.
 * hasPendingBindings also asks both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

import com.opensource.svgaplayer.SVGAImageView;

public final class LiveGuideDialogTwoBinding extends LiveGuideSvgaBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIds;

    static {
        // Six binding slots: the two includes inside slot 0 take slots 1 and 2, and three views
        // found by id take slots 3 to 5.
        includeBindings = new ViewDataBinding.IncludedLayouts(6);
        // Each tag name is AppUtils.stripNoiseChars applied to its literal, and pairs by position
        // with the slot and layout id arrays.
        includeBindings.setIncludes(0,
            new String[] {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._49/009069415"),AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_l+ive,_gu-ide._90/511016513")},
            new int[] {1, 2},
            new int[] {R.layout.extract_include_dialog_live_guide_490096945,R.layout.extract_include_dialog_live_guide_905111653});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewBgTwo, 3);
        viewIds.put(R.id.viewTopTwo, 4);
        viewIds.put(R.id.viewBtTwo, 5);
    }
    
    /**
     * 0x1 marks local field 0, 0x2 local field 1, and 0x4 a full invalidation; invalidateAll
     * followed by a change on field 1 yields 0x6.
     */
    public long dirtyFlags;
    
    public LiveGuideDialogTwoBinding(Object bindingComponent, View root, final ConstraintLayout layoutRoot, final LiveGuideIconBaseBinding includeGuide, final TextBindingBase2 includeGuideLive, SVGAImageView guideSvga, View viewTopOne, View viewBottomOne) {
        super(bindingComponent, root, layoutRoot, includeGuide, includeGuideLive, guideSvga, viewTopOne, viewBottomOne);
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the two includes execute, so a bit set meanwhile is
            // kept for the next pass.
            dirtyFlags = 0L;
        }
        executeBindingsOn(includeGuide);
        executeBindingsOn(includeGuideLive);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeGuide.hasPendingBindings()) {
            return true;
        }
        if (includeGuideLive.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any earlier change bits are cleared: 0x3 becomes 0x4.
            dirtyFlags = 0x4L;
        }
        includeGuide.invalidateAll();
        includeGuideLive.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // Marks this binding dirty when the included binding at localFieldId changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is cast to the type of includeGuide and id 1 to the type of includeGuideLive; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 : {
                LiveGuideIconBaseBinding binding = (LiveGuideIconBaseBinding) object;
                return markStepOne(fieldId);
            }
            case 1 : {
                boolean changed = false;
                TextBindingBase2 binding = (TextBindingBase2) object;
                // Only fieldId 0 sets 0x2; other field ids return false and leave the flags
                // unchanged.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    /**
     * For fieldId 0 this ORs 0x1 under the lock and returns true; any other field id leaves the
     * flags alone.
     */
    public final boolean markStepOne(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set here first, then passed to both includes so they observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeGuide.setLifecycleOwner(lifecycleOwner);
        includeGuideLive.setLifecycleOwner(lifecycleOwner);
    }
}
