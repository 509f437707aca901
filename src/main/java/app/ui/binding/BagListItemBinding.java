/*
 * Binds one bag list row from two inputs, a BagPropertyItem and a BagItem, and forwards both to
 * two nested bindings. Setters and change callbacks only set bits in _dirty and request a rebind.
 * executeBindings() later takes and clears those bits under the lock and updates only the views
 * whose masks match. The row's own views show the item's selection state and icon, and both inputs
 * go to the nested bindings, which run in the same pass. invalidateAll(), hasPendingBindings() and
 * setLifecycleOwner() also reach down into the two nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bag.BagItem;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import viewadapter.ViewBindingAdapters;

/**
 * Binds one bag list row: a BagPropertyItem held in innerView and a BagItem held in
 * pagerView, plus nested name and badge bindings that receive both.
 */
public final class BagListItemBinding extends PartyTabBindingBase {

    /**
     * Describes the two included layouts at binding slots 4 and 5, which the constructor casts to
     * the badge and name bindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Dirty bits: 0b1 badge binding, 0b10 innerView, 0b100 name binding, 0b1000 pagerView, 0b10000
     * item field 21, 0b100000 full refresh from invalidateAll(). The field starts at -1, with all bits set.
     */
    public long _dirty = -1L;

    static {
        // Six slots in all: slot 0 is the root ConstraintLayout, slots 1 to 3 are the row's own
        // views, and slots 4 and 5 are the includes.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include names are passed through stripNoiseChars. Array position pairs each name
        // with the slot and layout id at the same index, so index 0 goes with slot 4 and index 1
        // with slot 5.
        String[] layouts = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_li-st_.225/8440187"),
            BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_li-st_.167/998016219")};
        includes.setIncludes(0,
            layouts,
            new int[]{4, 5},
            new int[]{R.layout.extract_include_item_my_bag_list_225844187, R.layout.extract_include_item_my_bag_list_1679981629});
    }

    /**
     * Maps the inflated tree into six slots using includes, then hands the array to the private
     * constructor.
     */
    public BagListItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, null));
    }

    /**
     * Slot 1 becomes rootView, slots 2 and 3 become tailView and toggleView, slot 5 the name
     * binding and slot 4 the badge binding, in the order the base constructor takes them.
     */
    private BagListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
                (AbstractBagNameBinding) bindings[5], (BadgeBinding) bindings[4]);

        rootView.setTag(null);
        ((ImageView) tailView).setTag(null);
        ((ImageView) toggleView).setTag(null);
        // Marking each nested binding as contained ties its rebind requests to this binding, so it
        // is refreshed as part of this row's pass.
        androidx.databinding.ViewDataBinding nameBinding = (AbstractBagNameBinding) this.bagNameBinding;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        androidx.databinding.ViewDataBinding badge = (BadgeBinding) this.badgeBinding;
        if (badge != null) {
            setContainedBinding(badge);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding under R.id.dataBinding on the root so the library can find the
        // instance from the view.
        view.setTag(R.id.dataBinding, this);

        // This runs last because invalidateAll() calls into badgeBinding and bagNameBinding, which the super
        // call above must already have set.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing happen in one locked step, so a change raised during this pass sets
        // fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) { dirtyFlags = _dirty; _dirty = 0;}
        BagPropertyItem innerView = (BagPropertyItem) this.innerView;
        BagItem pagerView = (BagItem) this.pagerView;



        BagResItem resItem1Res = null;
        boolean innerViewIsSelect = false;
        String resItemIcon = null;

        // 0b110010 covers a new item, its field 21 change and a full refresh, and all three affect
        // selection. Example: a field 21 change raises only 0b10000, so selection is read, but the
        // inner 0b100010 test fails and the icon is not touched.
        if ((dirtyFlags & 0b110010) != 0) {
            // A null item counts as not selected.
            innerViewIsSelect = innerView != null ? innerView.isSelect(): false;
            if ((dirtyFlags & 0b100010) != 0) {
                resItem1Res = innerView != null ? innerView.getResItem() : null;
                // With no resource, the icon stays null and is passed as null to
                // loadPlaceholder().
                if (resItem1Res != null) {
                    resItemIcon = resItem1Res.getIcon();
                }
            }
        }

        if ((dirtyFlags & 0b110010) != 0) {
            // The same selection flag drives both rootView and tailView.
            ViewBindingAdapters.setEnabledState(rootView, innerViewIsSelect);
            ViewBindingAdapters.setEnabledState((ImageView) tailView, innerViewIsSelect);
        }

        // Only a new item or a full refresh reloads the icon and pushes the item into both nested
        // bindings. A selection-only change skips this block.
        if ((dirtyFlags & 0b100010) != 0) {
            ViewBindingAdapters.loadPlaceholder((ImageView) toggleView, resItemIcon, null);
            ((AbstractBagNameBinding) this.bagNameBinding).onChangeBagItem(innerView);
            ((BadgeBinding) badgeBinding).onChangeBagItem(innerView);
        }

        // Reached by setPagerView() or a full refresh. A null pagerView is passed on unchanged.
        if ((dirtyFlags & 0b101000) != 0) {
            ((AbstractBagNameBinding) this.bagNameBinding).onChangeStatus(pagerView);
            ((BadgeBinding) badgeBinding).onChangeStatus(pagerView);
        }

        // The nested bindings are run on every pass whatever this row's bits are, after the row's
        // own views.
        executeBindingsOn(((BadgeBinding) this.badgeBinding));
        executeBindingsOn(((AbstractBagNameBinding) this.bagNameBinding));
    }


    @Override
    public final void invalidateAll() {
        // This replaces the pending bits rather than adding to them. 0b100000 is in every mask in
        // executeBindings(), so the next pass rebinds everything.
        synchronized(this) { _dirty = 0b100000; }


        ((BadgeBinding) badgeBinding).invalidateAll();
        ((AbstractBagNameBinding) this.bagNameBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The row counts as pending if it has bits of its own or if either nested binding has
        // work.
        synchronized(this) { if (_dirty != 0) return true; }

        if (((BadgeBinding) badgeBinding).hasPendingBindings()) { return true; }
        if (((AbstractBagNameBinding) this.bagNameBinding).hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 takes the BagPropertyItem and id 1 the BagItem. Any other id returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            BagPropertyItem item = (BagPropertyItem) variable;
            // Local field 1 is the one onFieldChange() routes to onChangeInnerView, which raises 0b10 or
            // 0b10000 on item changes.
            updateRegistration(1, item);

            // The field is set before the bit and the rebind request, so the pass reads the new
            // item.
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
     * The BagItem is not registered for change callbacks, so changes inside it are only seen when
     * it is set again through this method.
     */
    public final void setPagerView(BagItem PagerView) {


        this.pagerView = PagerView;

        synchronized(this) { _dirty |= 0b1000; }

        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the same owner to both nested bindings.
        super.setLifecycleOwner(lifecycleOwner);

        ((BadgeBinding) badgeBinding).setLifecycleOwner(lifecycleOwner);
        ((AbstractBagNameBinding) this.bagNameBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered object changed: 0 is the badge binding, 1 the item
        // and 2 the name binding. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 : {
                BadgeBinding badge = (BadgeBinding) object;
                return onChangeBadgeBinding(fieldId);
            }
            case 1 : {
                BagPropertyItem item = (BagPropertyItem) object;
                return onChangeInnerView(fieldId);
            }
            case 2 : {
                AbstractBagNameBinding nameBinding = (AbstractBagNameBinding) object;
                // Only fieldId 0 raises 0b100. Other ids return false.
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
     * fieldId 0 raises 0b10, which also reloads the icon and the nested bindings. Field 21 raises
     * only 0b10000, which updates selection alone.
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
