/*
 * Binds the user top-gift card. Its two nested bindings, giftNameBinding and giftTitleBinding, are
 * invalidated, executed, polled and given the lifecycle owner along with it. The static block
 * declares a five-slot layout with two includes in slots 1 and 2 and two title texts in slots 3
 * and 4. The constructor here takes views that are already resolved and passes them straight to
 * TopGiftBindingBase. onFieldChange sets bits 0x1 and 0x2 for local fields 0 and 1, and
 * invalidateAll sets 0x4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

public final class TopGiftBinding extends TopGiftBindingBase {

    /**
     * Slot 0 is the parent of the includes in slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    // Bit mask of pending changes.
    public long dirtyFlags;

    static {
        // Two include tags, paired in order with the two layout ids and with slots 1 and 2.
        String[] includes = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*use+r_t,op_-gif.t_1/48404141218"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*use+r_t,op_-gif.t_2/10902551832")};
        int[] layouts = new int[]{chat.beltevik.videocall.R.layout.extract_include_view_user_top_gift_1484414218, chat.beltevik.videocall.R.layout.extract_include_view_user_top_gift_2109255832};
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, includes, new int[]{1, 2}, layouts);
        viewIds = new SparseIntArray();
        // tv_top_title goes to slot 3 and tv_top_name to slot 4.
        viewIds.put(chat.beltevik.videocall.R.id.tv_top_title, 3);
        viewIds.put(chat.beltevik.videocall.R.id.tv_top_name, 4);
    }

    /**
     * All views arrive resolved and go to the base unchanged. dirtyFlags keeps its default of 0
     * until a change handler or invalidateAll sets it.
     */
    public TopGiftBinding(Object bindingComponent, View root, IconBaseBinding giftTitleBinding, ConstraintLayout root2, PhotoBaseBinding giftNameBinding, TextView tvTopTitle, TextView tvTopName) {
        super(bindingComponent, root, giftTitleBinding, root2, giftNameBinding, tvTopTitle, tvTopName);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared first, then giftNameBinding and giftTitleBinding run in that
        // order.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(giftNameBinding);
        executeBindingsOn(giftTitleBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, one above the two change bits.
            dirtyFlags = 4;
        }
        giftNameBinding.invalidateAll();
        giftTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this binding is dirty or either include has pending work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (giftNameBinding.hasPendingBindings()) {
            return true;
        }
        if (giftTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handler for local field 0; only fieldId 0 marks bit 0x1.
     */
    public final boolean onChangeViewModelGiftTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, local field 1 with fieldId 0 sets 0x2 and returns true. Local field 2, or
        // any other fieldId, returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGiftTitle(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.giftNameBinding.setLifecycleOwner(lifecycleOwner);
        this.giftTitleBinding.setLifecycleOwner(lifecycleOwner);
    }
}
