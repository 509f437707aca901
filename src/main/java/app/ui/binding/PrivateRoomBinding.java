/*
 * Binds a private-room screen: a root ConstraintLayout holding one included binding and a
 * TabLayout found by id. mapBindings fills a three-slot array, which the private constructor casts
 * into the base class before linking the include and invalidating everything. Flags live in
 * mDirtyFlags under synchronized(this); executeBindings() clears them and runs the include's
 * pending bindings, while invalidateAll(), hasPendingBindings() and setLifecycleOwner() also pass
 * through to the include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import com.google.android.material.tabs.TabLayout;

import text.StringDecoder;

public final class PrivateRoomBinding extends PrivateRoomBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 layoutContainer, 1 the include and 2 the TabLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        String[] includeTags = new String[1];
        includeTags[0] = StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_p-riv.ate/_ro0om_11132125370646");
        // The include sits inside the view in slot 0 and binds into slot 1; the tag, slot and
        // layout id arrays are paired by position.
        sIncludes.setIncludes(0,
            includeTags,
            new int[] {1},
            new int[] {R.layout.extract_include_fragment_tab_private_room_1131257066});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlPrivateWall, 2);
    }

    // 0x1 marks the included tab binding, 0x2 a full invalidation.
    public long mDirtyFlags = -1L;

    public PrivateRoomBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PrivateRoomBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Casts follow the slots above, so bindings[1] must be the PagerBaseBinding2 include or a
        // ClassCastException follows.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TabLayout) bindings[2], (PagerBaseBinding2) bindings[1]);
        this.layoutContainer.setTag(null);
        // The include gets this object in its iS field before invalidateAll() below reaches into it.
        androidx.databinding.ViewDataBinding tab = this.tabBinding;
        if (tab != null) {
            setContainedBinding(tab);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only the flags are reset; no bit is read before the include's pending bindings run.
        executeBindingsOn(tabBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the next pass rebinds it fully and not only this
        // parent.
        tabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the include, so either one alone makes
        // this return true.
        if (tabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // The cast throws ClassCastException if the object is not a PagerBaseBinding2. Only
        // fieldId 0 sets 0x1 and returns true, which asks for a rebind; other field ids leave the
        // flags untouched.
        PagerBaseBinding2 wallBinding = (PagerBaseBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle owner.
        tabBinding.setLifecycleOwner(lifecycleOwner);
    }
}
