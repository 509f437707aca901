/*
 * Concrete binding for a banner frame that embeds one included binding and forwards invalidation,
 * rebinding, pending-work checks and the lifecycle owner to it. Its own dirtyFlags use 0x1 for a
 * change reported by the include and 0x2 for a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class PopBannerBinding extends IncludeFrameBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        // Three slots: the single include sits at slot 1 inside the root at slot 0, and the view
        // with id tvContent goes to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        String[] includedData = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_la)you*t_r+eco,mme-nd_.liv/e_r0oom1_po2p_b3ann4er_51296568788882")};
        includes.setIncludes(0, includedData, new int[] {1}, new int[] {R.layout.extract_include_layout_recommend_live_room_pop_banner_1295688882});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvContent, 2);
    }

    public long dirtyFlags;

    public PopBannerBinding(Object bindingComponent, View view, ContentBaseBinding imageContainer, FrameLayout frameLayout, DtTextView textView) {
        // The imageContainer argument becomes includeBinding in the base class.
        super(bindingComponent, view, imageContainer, frameLayout, textView);   
    } 
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        } executeBindingsOn(includeBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // The include is invalidated too, so its own pending flag is set before the rebind is
        // requested.
        includeBinding.invalidateAll(); requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        } if (includeBinding.hasPendingBindings()) {
            return true;
        } return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local id 0 exists, the include; a field id 0 change ORs in 0x1 and returns true so
        // ViewDataBinding requests a rebind, while any other field id is ignored.
        if (localFieldId == 0) {
            ContentBaseBinding changed = (ContentBaseBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                } return true;
            }
        } return false;
    }
}
