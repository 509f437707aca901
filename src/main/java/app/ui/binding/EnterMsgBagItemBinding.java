/*
 * Binds a bag row that shows an item's icon, name and selection state, and forwards the item and a
 * BagItem to a nested check binding and a nested wearing binding. Setters and change callbacks
 * mark bits in _dirty and request a rebind. executeBindings() takes the bits under the lock,
 * updates only the views whose masks match, then runs both nested bindings. The base class fields
 * hold different kinds of object here: tailView holds the check binding and bagNameBinding holds
 * an ImageView, so every cast must match what the constructor stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bag.BagItem;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import textadapter.TextBindingAdapters;
import viewadapter.ViewBindingAdapters;

/**
 * Reuses the PartyTabBindingBase fields with this row's own contents. The constructor fixes which
 * slot each field holds.
 */
public final class EnterMsgBagItemBinding extends PartyTabBindingBase {

    /**
     * Describes the two included layouts at slots 4 and 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Dirty bits: 0b1 badge, 0b10 innerView, 0b100 check binding, 0b1000 pagerView, 0b10000 item
     * field 21, 0b100000 full refresh from invalidateAll().
     */
    public long _dirty = -1L;

    static {
        // Six slots: 0 is the root layout, 1 and 2 are image views, 3 is the title text, and 4 and
        // 5 are the includes.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Each name, produced by stripNoiseChars, is paired by array index with the slot and
        // layout id at the same position.
        String[] layouts = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_en-ter._ms/g_l0ist1_1527173663484"),
            BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_en-ter._ms/g_l0ist1_1323483291466")};
        // The constructor casts slot 4 to AbstractBagCheckBinding and slot 5 to
        // AbstractBagWearingBinding. Keep these indexes in step with the layout ids.
        includes.setIncludes(0,
            layouts,
            new int[]{4, 5},
            new int[]{R.layout.extract_include_item_my_bag_enter_msg_list_1571766384, R.layout.extract_include_item_my_bag_enter_msg_list_1334829166});
    }

    /**
     * Maps the inflated tree into six slots and passes the array to the private constructor.
     */
    public EnterMsgBagItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, null));
    }

    private EnterMsgBagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 goes to tailView, slots 1 and 2 to toggleView and bagNameBinding, slot 3 to
        // titleView and slot 5 to badgeBinding.
        super(bindingComponent, view, (AbstractBagCheckBinding) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2],
                (TextView) bindings[3], (AbstractBagWearingBinding) bindings[5]);

        // Once contained, the check binding's rebind requests go through this row's pass.
        androidx.databinding.ViewDataBinding checkBinding = (AbstractBagCheckBinding) this.tailView;
        if (checkBinding != null) {
            setContainedBinding(checkBinding);
        }
        ((ImageView) toggleView).setTag(null);
        ((ImageView) bagNameBinding).setTag(null);
        titleView.setTag(null);
        androidx.databinding.ViewDataBinding badge = (AbstractBagWearingBinding) this.badgeBinding;
        if (badge != null) {
            setContainedBinding(badge);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Lets the library find this binding from its root view.
        view.setTag(R.id.dataBinding, this);

        // Runs last because invalidateAll() calls into tailView and badgeBinding, which are set only by the
        // super call.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared in one locked step, so a change made during the pass is kept
        // for the next one.
        synchronized(this) { dirtyFlags = _dirty; _dirty = 0;}
        BagPropertyItem innerView = (BagPropertyItem) this.innerView;
        BagItem pagerView = (BagItem) this.pagerView;



        // These defaults mean a missing item or resource shows null text, no icon and an
        // unselected state.
        String resItemIcon = null;
        String resItemName = null;
        boolean innerViewIsSelect = false;
        BagResItem resItem1Res = null;

        // Example: a new item set through setVariable() raises 0b10. Both 0b10 & 0b110010 and 0b10 &
        // 0b100010 are nonzero, so selection, name and icon are all read.
        if ((dirtyFlags & 0b110010) != 0) {
            // A null item counts as not selected.
            innerViewIsSelect = innerView != null ? innerView.isSelect(): false;
            if ((dirtyFlags & 0b100010) != 0) {
                resItem1Res = innerView != null ? innerView.getResItem() : null;
                // With no resource, the title is set to null text and the icon to null.
                if (resItem1Res != null) {
                    resItemName = resItem1Res.getName();
                    resItemIcon = resItem1Res.getIcon();
                }
            }
        }

        // Both nested bindings receive the BagItem, which may be null.
        if ((dirtyFlags & 0b101000) != 0) {
            ((AbstractBagCheckBinding) this.tailView).onChangeStatus(pagerView);
            ((AbstractBagWearingBinding) badgeBinding).onChangeStatus(pagerView);
        }

        // A selection-only change (0b10000) skips this block, so the name, icon and nested item
        // stay as last bound.
        if ((dirtyFlags & 0b100010) != 0) {
            ((AbstractBagCheckBinding) this.tailView).onChangeBagItem(innerView);
            // The icon goes into the image view stored in bagNameBinding.
            ViewBindingAdapters.loadPlaceholder((ImageView) bagNameBinding, resItemIcon, null);
            TextBindingAdapters.setText(titleView, resItemName);
            ((AbstractBagWearingBinding) badgeBinding).onChangeBagItem(innerView);
        }

        // Selection drives only toggleView in this row.
        if ((dirtyFlags & 0b110010) != 0) {
            ViewBindingAdapters.setEnabledState((ImageView) toggleView, innerViewIsSelect);
        }

        // The check binding runs first, then the wearing binding, on every pass.
        executeBindingsOn(((AbstractBagCheckBinding) this.tailView));
        executeBindingsOn(((AbstractBagWearingBinding) this.badgeBinding));
    }


    @Override
    public final void invalidateAll() {
        // Replaces the pending bits with 0b100000, which every mask in executeBindings() includes.
        synchronized(this) { _dirty = 0b100000; }


        ((AbstractBagCheckBinding) this.tailView).invalidateAll();
        ((AbstractBagWearingBinding) badgeBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this row has bits set or if either nested binding has work.
        synchronized(this) { if (_dirty != 0) return true; }

        if (((AbstractBagCheckBinding) this.tailView).hasPendingBindings()) { return true; }
        if (((AbstractBagWearingBinding) badgeBinding).hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 takes the BagPropertyItem and id 1 the BagItem. Other ids return false, and a value
        // of the wrong type throws at the cast.
        if (6 == variableId) {
            BagPropertyItem item = (BagPropertyItem) variable;
            // Local field 1 is routed by onFieldChange() to onChangeInnerView.
            updateRegistration(1, item);

            // Assigned before the bit and the rebind request, so the pass sees the new item.
            this.innerView = item;

            synchronized(this) { _dirty |= 0b10; }

            notifyPropertyChanged(6);
            requestRebind();
        }
        else if (1 == variableId) {
            setPagerView((BagItem) variable);
        }
        else {
            variableSet = false;

        }
        return variableSet;
    }

    /**
     * Not registered for change callbacks, so changes inside the BagItem are seen only when it is
     * set again.
     */
    public final void setPagerView(BagItem PagerView) {


        this.pagerView = PagerView;

        synchronized(this) { _dirty |= 0b1000; }

        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the owner to both nested bindings as well.
        super.setLifecycleOwner(lifecycleOwner);

        ((AbstractBagCheckBinding) this.tailView).setLifecycleOwner(lifecycleOwner);
        ((AbstractBagWearingBinding) badgeBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the wearing binding, 1 the item and 2 the check binding. For each one, only fieldId
        // 0 (or 21 for the item) sets a bit.
        switch (localFieldId) {
            case 0 : {
                AbstractBagWearingBinding badge = (AbstractBagWearingBinding) object;
                return onChangeBadgeBinding(fieldId);
            }
            case 1 : {
                BagPropertyItem item = (BagPropertyItem) object;
                return onChangeInnerView(fieldId);
            }
            case 2 : {
                AbstractBagCheckBinding checkBinding = (AbstractBagCheckBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                            _dirty |= 0b100;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeBadgeBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    _dirty |= 0b1;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 raises 0b10, which reloads name, icon and nested item. Field 21 raises 0b10000,
     * which updates selection only.
     */
    public final boolean onChangeInnerView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    _dirty |= 0b10;
            }
            return true;
        }
        // field 21 is the item's selection state
        if (fieldId == 21) {
            synchronized (this) {
                    _dirty |= 0b10000;
            }
            return true;
        }
        return false;
    }

}
