/*
 * A data binding for a ConstraintLayout root with one included layout at view index 1 and an
 * ivClose image at index 2, three views in all. It binds no variables of its own. dirtyFlags uses
 * bit 1 for a change in the included binding and bit 2 for invalidateAll. executeBindings,
 * invalidateAll, setLifecycleOwner and hasPendingBindings all forward to the included
 * AnchorCoinsRateIncludeBinding held in sourceBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class AnchorCoinsRateBinding extends ComposedBinding {
    /**
     * The size 3 matches the view count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the include, is observed. Only property id 0, which means the whole
        // object changed, marks it dirty.
        if (i != 0) {
            return false;
        }
        AnchorCoinsRateIncludeBinding includeBinding = (AnchorCoinsRateIncludeBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    static {
        String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_a+nch,or_-coi.ns_/rat0e_517082518330")};
        // Registers the include as a child of the root (view 0) at view index 1.
        sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.extract_include_dialog_anchor_coins_rate_570851830});
        sViewsWithIds = new SparseIntArray();
        // ivClose becomes view index 2 and ends up as the superclass's imageBinding.
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    public AnchorCoinsRateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AnchorCoinsRateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (AnchorCoinsRateIncludeBinding) views[1], (ImageView) views[2]);
        // Registering the include links its lifecycle and rebinding to this binding.
        if (this.sourceBinding != null) {
            setContainedBinding(((AnchorCoinsRateIncludeBinding) this.sourceBinding));
        }
        ((ConstraintLayout) views[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include runs, because this binding has no expressions
            // of its own.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(((AnchorCoinsRateIncludeBinding) this.sourceBinding));
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((AnchorCoinsRateIncludeBinding) this.sourceBinding).setLifecycleOwner(owner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit, which is separate from the include's change bit 1.
            this.dirtyFlags = 2L;
        }
        ((AnchorCoinsRateIncludeBinding) this.sourceBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any own flag is set or when the include still has bindings to run.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (((AnchorCoinsRateIncludeBinding) this.sourceBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
