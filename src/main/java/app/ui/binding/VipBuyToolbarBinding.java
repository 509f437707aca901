/*
 * Binding that binds no values of its own and forwards its lifecycle calls to the included content
 * binding. The static block registers one include at slot 1 under root slot 0, in a two-slot
 * table. A whole-object change of local field 0 (fieldId 0) sets bit 0x1. invalidateAll sets bit
 * 0x2 and invalidates content, and executeBindings clears the flags and then runs content's
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class VipBuyToolbarBinding extends VipBuyContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;

    static {
        // The single include tag matches, by position, the slot index and layout resource passed
        // in the call below.
        String[] layoutIds = new String[]{AppUtils.stripNoiseChars( "ext$rac%t_i&ncl'ude(_la)you*t_v+ip_,buy-_to.olb/ar_052310852096")
        };
        // Two slots: 0 is the root and 1 is the included content.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts( 2);
        sIncludes.setIncludes(0, layoutIds,new int[] {1},
                new int[] {R.layout.extract_include_layout_vip_buy_toolbar_523085096});
    }

    public VipBuyToolbarBinding(Object bindingComponent, View view, LinearLayout layout, TextViewBinding5 content) {
        super(bindingComponent, view, layout, content);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // content runs after the clear, so anything it changes during this pass leaves a fresh bit
        // for the next one.
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The check reports pending work if either this binding's flags or the included content
        // still need a pass.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2L is the same value as 0x2, one bit above onFieldChange's 0x1, so a full
            // invalidation never overlaps a field change.
            dirtyFlags =  2L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // content is given the same owner so its observers follow this binding's lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched; other ids are ignored, and for field 0 only fieldId 0
        // marks the binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
