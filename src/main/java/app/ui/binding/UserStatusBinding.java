/*
 * Binds the user status layout. A four-slot array holds the outer linear layout, one included
 * status layout in slot 1, and the ivStatus and lottieView views in slots 2 and 3. Its single
 * nested binding, statusBinding, is invalidated, executed, polled and handed the lifecycle owner
 * together with this one. Local field 0 sets bit 0x1 of dirtyFlags, and invalidateAll sets 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import com.airbnb.lottie.LottieAnimationView;

public final class UserStatusBinding extends UserStatusBindingBase {

    /**
     * Slot 0 is the parent of the one include in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    // Bit mask of pending changes; -1 marks everything dirty.
    public long dirtyFlags = -1L;

    static {
        // One include tag, paired with the single layout id and slot 1.
        String[] includes = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*use+r_s,tat-us_.145/943058716")};
        int[] layouts = new int[]{chat.beltevik.videocall.R.layout.extract_include_view_user_status_1459435876};
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, includes, new int[]{1}, layouts);
        viewIds = new SparseIntArray();
        viewIds.put(chat.beltevik.videocall.R.id.ivStatus, 2);
        viewIds.put(chat.beltevik.videocall.R.id.lottieView, 3);
    }

    public UserStatusBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 4 slots from the tree under root.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private UserStatusBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 3 and 1 become ivStatus, lottieView and statusBinding.
        super(bindingComponent, root, (ImageView) bindings[2], (LottieAnimationView) bindings[3], (NameTextBinding2) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.statusBinding != null) {
            setContainedBinding(this.statusBinding);
        }
        // Stores this binding on root for later lookup, then marks everything dirty and schedules
        // a rebind.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested binding runs.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(statusBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, one above the only change bit 0x1.
            dirtyFlags = 2;
        }
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. fieldId 0 sets 0x1 and returns true; anything else
        // returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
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
        // The included status binding gets the same owner as this one.
        this.statusBinding.setLifecycleOwner(lifecycleOwner);
    }
}
