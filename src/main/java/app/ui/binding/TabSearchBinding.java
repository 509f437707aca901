/*
 * Binds an item to a tab content layout. setItem stores the item and marks bit 8; executeBindings
 * then shows or hides the container from the item's tabState and passes the item to the SVGA and
 * text includes. dirtyFlags is one bit mask of change sources, written by setItem, invalidateAll
 * and the field-change callbacks, and read and cleared under this object's lock at the start of
 * executeBindings. The includes are invalidated, checked and given the lifecycle owner together
 * with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.ObservableInt;

import chat.beltevik.videocall.R;
import velvoto.VelvoToFragment;
import text.StringDecoder;

public final class TabSearchBinding extends BaseTabContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Five binding slots: the two includes inside slot 0 land in slots 1 and 2, and the two
        // ids below take slots 3 and 4.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_1515712771377"), StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_f-ake._ma/tch0_371360259939")}, new int[]{1, 2}, new int[]{R.layout.extract_include_fragment_tab_fake_match_1557177177, R.layout.extract_include_fragment_tab_fake_match_373605999});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_search, 3);
        VIEWS_WITH_IDS.put(R.id.tv_search_desc, 4);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        int i;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VelvoToFragment item = this.item;
        // Mask 26 is bits 2, 8 and 16: a tabState change, a new item or invalidateAll. For
        // example, after setItem alone flags is 8, and 26 & 8 = 8, so visibility is recomputed;
        // after a tabState change flags is 2, which also passes.
        if ((26 & flags) != 0) {
            ObservableInt observableInt = item != null ? item.tabState : null;
            // Watches tabState under field id 1, so its changes reach onFieldChange with i == 1; a
            // null item passes null, which drops the earlier registration.
            updateRegistration(1, observableInt);
            // the container is shown only while the tab state is 1
            boolean visible = (observableInt != null ? observableInt.b5() : 0) == 1;
            if ((26 & flags) != 0) {
                // Bits 64 and 32 only record which branch was taken, and only in the local copy;
                // they never go back into dirtyFlags.
                flags = visible ? flags | 64 : flags | 32;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. A null item or tabState reads as 0, which is
            // not 1, so the container is hidden.
            i = visible ? 0 : 8;
        } else {
            i = 0;
        }
        if ((flags & 26) != 0) {
            this.container.setVisibility(i);
        }
        // Mask 24 is bits 8 and 16, so the includes get the item on setItem or invalidateAll but
        // not on a bare tabState change, where 24 & 2 = 0.
        if ((24 & flags) != 0) {
            this.svgBinding.setItem(item);
            this.textBinding.setItem(item);
        }
        executeBindingsOn(this.svgBinding);
        executeBindingsOn(this.textBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 16, which passes both masks
            // in executeBindings.
            this.dirtyFlags = 16;
        }
        this.svgBinding.invalidateAll();
        this.textBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.svgBinding.hasPendingBindings()) {
            return true;
        }
        return false | this.textBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean handled;
        // Field id 1 is the tabState registered in executeBindings. Only property id 0 marks it
        // dirty; other property ids return false, and the base class then requests no rebind.
        if (i != 0) {
            if (i == 1) {
                return onChangeSelected(i2);
            }
            if (i != 2) {
                return false;
            }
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
        return onChangeTitle(i2);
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

    public final boolean onChangeTitle(int i) {
        boolean handled;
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

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.svgBinding.setLifecycleOwner(lifecycleOwner);
        this.textBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setItem(VelvoToFragment velvoToFragment) {
        this.item = velvoToFragment;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        // Announces property 17 so observers of this binding see the new item, then schedules
        // executeBindings.
        this.notifyPropertyChanged(17);
        requestRebind();
    }

    public final boolean onChangeSelected(int i) {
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

    public TabSearchBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, BaseSvgaBinding2 svgaBinding, TextView titleView, TextView textView, BaseTextBinding3 textBinding) {
        super(bindingComponent, view, constraintLayout, svgaBinding, titleView, textView, textBinding);
    }
}
