/*
 * Binds a dialog layout whose root ConstraintLayout holds five included layouts and four views
 * found by id. The binding has no variables; its pass resets its own bits and runs the pass of
 * each include. mDirtyFlags uses 0x1 to 0x10 for the five observed field slots and 0x20 for a full
 * invalidation, all under synchronized(this). The constructor maps the views, links every include
 * that was found and then calls invalidateAll, which also invalidates the includes and schedules
 * the first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.streammet.videocall.R;

public final class SearchGuideDialogBinding extends DialogBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] o = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ear,ch_-gui.de_/1360144124120"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ear,ch_-gui.de_/50600131634"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ear,ch_-gui.de_/91805191420"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ear,ch_-gui.de_/1010312131227"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_s+ear,ch_-gui.de_/1950809154327")};
        // 10 slots in all: 0 for the root, 1 to 5 for includes and 6 to 9 for views found by id;
        // mapBindings gets the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Includes are looked up directly under slot 0, the root ConstraintLayout.
        sIncludes.setIncludes(0, o, new int[]{1,2,3,4,5}, new int[]{R.layout.extract_include_dialog_search_guide_1361442410, R.layout.extract_include_dialog_search_guide_506013634, R.layout.extract_include_dialog_search_guide_918519420, R.layout.extract_include_dialog_search_guide_1013123127, R.layout.extract_include_dialog_search_guide_1958095437});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 to 9, after the last include slot.
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.viewTopThree, 7);
        sViewsWithIds.put(R.id.svgLive, 8);
        sViewsWithIds.put(R.id.viewBtThree, 9);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x20 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    public SearchGuideDialogBinding(View w, androidx.databinding.DataBindingComponent rootNode) {
        // mapBindings walks w once and returns the 10 slots that the private constructor hands
        // out.
        this(w, rootNode, androidx.databinding.ViewDataBinding.mapBindings(rootNode, w, 10, sIncludes, sViewsWithIds));
    }
    // Maps the layout's views once and hands them to the base class.
    private SearchGuideDialogBinding(View w, androidx.databinding.DataBindingComponent rootNode, Object[] bindings) {
        super(rootNode, w, ((ConstraintLayout) bindings[0]), ((DialogHeaderBinding4) bindings[4]), ((ImageView) bindings[6]), ((DialogBodyBinding2) bindings[3]), ((CaptionTextBindingBase) bindings[5]), ((CounterTextBindingBase) bindings[2]), ((DialogButtonBinding) bindings[1]), ((View) bindings[9]), ((View) bindings[7]));
        // rootLayout is slot 0; its tag is cleared once mapping no longer needs it.
        this.rootLayout.setTag(null);
        // Only includes that were found are linked, so their rebind requests go through this
        // binding before invalidateAll runs.
        androidx.databinding.ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        androidx.databinding.ViewDataBinding bodyBinding = this.bodyBinding;
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        androidx.databinding.ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        androidx.databinding.ViewDataBinding badgeBinding = this.badgeBinding;
        if (badgeBinding != null) {
            setContainedBinding(badgeBinding);
        }
        androidx.databinding.ViewDataBinding buttonBinding = this.buttonBinding;
        if (buttonBinding != null) {
            setContainedBinding(buttonBinding);
        }
        // Stores this binding on the root view, so library lookups from w return it.
        w.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        // The layout has no variables, so the pending bits are only cleared before executeBindingsOn() is called
        // on each include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.buttonBinding);
        executeBindingsOn(this.badgeBinding);
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 (0x20) is the invalidate-all bit, one place above the highest field bit 0x10;
            // assigning it drops older bits.
            mDirtyFlags = 32L;
        }
        // Each include is invalidated too, so the pass that requestRebind schedules refreshes
        // every child.
        this.buttonBinding.invalidateAll();
        this.badgeBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked first, then the includes in the same order that executeBindings
        // runs them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.badgeBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slots 0 to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10; true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFooter(fieldId);
            case 1 :
                return onChangeSearchResult(fieldId);
            case 2 :
                return onChangeSearchBar(fieldId);
            case 3 :
                return onChangeSearchTitle(fieldId);
            case 4 :
                // Slot 4 is handled inline with the same rule: only fieldId 0 marks it dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeSearchFooter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner as this binding.
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
        this.badgeBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
