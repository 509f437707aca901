/*
 * Binds an item to a tab layout holding a list, two text views and two included bindings. setItem
 * stores the item and marks bit 8. executeBindings shows the container only while the item's
 * tabState is 0 and forwards the item to both includes. The field-change callbacks add further
 * bits to dirtyFlags. Every read and write of dirtyFlags holds this object's lock, and the
 * includes are invalidated, checked and given the lifecycle owner together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import velvoto.VelvoToFragment;
import text.StringDecoder;

/**
 * binds a VelvoToFragment to a tab with two included layouts and a list; each bit of dirtyFlags
 * marks one source of change for a7
 */
public final class TabVelvoToBinding extends ListTabBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Six slots: the root in slot 0, the two includes in slots 1 and 2, and list_view,
        // tv_number and tv_desc in slots 3, 4 and 5.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_1217692796350"), StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_1514622220373")}, new int[]{1, 2}, new int[]{R.layout.extract_include_fragment_tab_fake_match_1276979650, R.layout.extract_include_fragment_tab_fake_match_1546222073});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.list_view, 3);
        VIEWS_WITH_IDS.put(R.id.tv_number, 4);
        VIEWS_WITH_IDS.put(R.id.tv_desc, 5);
    }

    public long dirtyFlags;

    public TabVelvoToBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the slot array first, so the private constructor can hand typed slots
        // to the superclass.
        this(mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS), view, bindingComponent);
    }

    private TabVelvoToBinding(Object[] bindings, View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 5 (tv_desc) is passed ahead of slot 4 (tv_number). Each cast throws
        // ClassCastException if the layout's view in that slot has another type.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (BaseIncludeBinding) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TabBarItemBinding) bindings[2]);
        this.dirtyFlags = -1;
        container.setTag(null);
        androidx.databinding.ViewDataBinding includeBinding = this.includeBinding;
        // Marks each non-null include as contained in this binding before the root is tagged and
        // the first rebind requested.
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }
        androidx.databinding.ViewDataBinding tabBarBinding = this.tabBarItemBinding;
        if (tabBarBinding != null) {
            setContainedBinding(tabBarBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int i;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VelvoToFragment item = this.item;
        // Mask 25 is bits 1, 8 and 16: a tabState change, a new item or invalidateAll. For
        // example, a tabState change alone leaves flags at 1, and 25 & 1 = 1, so visibility is
        // recomputed, while 24 & 1 = 0 skips the includes.
        if ((flags & 25) != 0) {
            ObservableInt observableInt = item != null ? item.tabState : null;
            // Watches tabState under field id 0, which onFieldChange hands to onChangeCount; a
            // null item passes null, dropping the earlier registration.
            updateRegistration(0, observableInt);
            // the container is shown only while the tab state is 0
            boolean visible = (observableInt != null ? observableInt.b5() : 0) == 0;
            if ((flags & 25) != 0) {
                flags = visible ? flags | 64 : flags | 32;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A null item or tabState reads as 0 and so
            // leaves the container visible.
            i = visible ? 0 : 8;
        } else {
            i = 0;
        }
        if ((25 & flags) != 0) {
            container.setVisibility(i);
        }
        // Bits 8 and 16 hand the item to both includes; the includes then run their own pending
        // bindings on every pass.
        if ((flags & 24) != 0) {
            this.includeBinding.setItem(item);
            this.tabBarItemBinding.setItem(item);
        }
        executeBindingsOn(this.includeBinding);
        executeBindingsOn(this.tabBarItemBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 16, which passes both masks, and invalidates the
            // includes as well.
            this.dirtyFlags = 16;
        }
        this.includeBinding.invalidateAll();
        this.tabBarItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeBinding.hasPendingBindings()) {
            return true;
        }
        return false | this.tabBarItemBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean handled;
        if (i == 0) {
            return onChangeCount(i2);
        }
        if (i == 1) {
            return onChangeTabIndex(i2);
        }
        if (i != 2) {
            return false;
        }
        // Field id 2 is accepted only for property id 0, which sets bit 4; ids above 2 return
        // false.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean handled;
        if (17 == i) {
            setItem((VelvoToFragment) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public final boolean onChangeTabIndex(int i) {
        boolean handled;
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeBinding.setLifecycleOwner(lifecycleOwner);
        this.tabBarItemBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final void setItem(VelvoToFragment velvoToFragment) {
        // The item is stored before bit 8 is set, so the rebind this schedules reads the new
        // value.
        this.item = velvoToFragment;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(17);
        requestRebind();
    }

    public final boolean onChangeCount(int i) {
        boolean handled;
        // Only property id 0 sets bit 1. Other property ids return false, so the base class
        // requests no rebind.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
