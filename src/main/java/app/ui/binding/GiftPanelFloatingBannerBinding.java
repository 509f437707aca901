/*
 * Binds the gift panel's floating banner. mapBindings fills three slots: the root
 * ConstraintLayout, one included image binding, and the marquee text view found by the tvContent
 * id. The constructor passes the include and the marquee view to
 * GiftPanelFloatingBannerBaseBinding, registers the include as a child, tags the root and
 * schedules the first pass. dirtyFlags uses 0x1 for a change in the include and 0x2 for a full
 * rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.view.InfiniteHorizontalMarqueeTextView;
import text.StringDecoder;

public final class GiftPanelFloatingBannerBinding extends GiftPanelFloatingBannerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        final String[] variations0 = new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_la)you*t_g+ift,_pa-nel._fl/oat0ing1_ba2nne3r_1471254806452")};
        // The single include sits inside slot 0 and is placed in slot 1 with its layout resource.
        includes.setIncludes(0, variations0, new int[] {1},
                new int[] {R.layout.extract_include_layout_gift_panel_floating_banner_1712480452});


        // The tvContent view lands in slot 2, which the constructor casts to
        // InfiniteHorizontalMarqueeTextView, so the view must be of that type.
        viewsWithIds.put(R.id.tvContent,2);
    }
    public long dirtyFlags = -1L;

    public GiftPanelFloatingBannerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private GiftPanelFloatingBannerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageFooterBaseBinding) bindings[1],
                (InfiniteHorizontalMarqueeTextView) bindings[2]);
        if (floatingBannerBinding != null) {
            setContainedBinding(floatingBannerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(floatingBannerBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits with 0x2 and invalidates the include; requestRebind then
                // schedules a pass.
                dirtyFlags = 0x2L;
        }
        floatingBannerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports work if this binding has any bit set or the include has pending bindings.
        if (floatingBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ImageFooterBaseBinding changed = (ImageFooterBaseBinding) object;
                // Only fieldId 0 counts. It sets 0x1, so hasPendingBindings stays true until the
                // next executeBindings clears the flags.
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        floatingBannerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
