/*
 * Binds a bag bubble list row from two variables, a BagPropertyItem stored in innerView and a
 * BagItem stored in pagerView. These feed an icon, a name label, a selection marker and two
 * included child bindings. The item is registered as observable local field 0, so its own change
 * callbacks arrive through onFieldChange alongside the includes' callbacks. Each change ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, applies only the blocks whose bits are set, then runs both children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ViewAdapters;
import app.bag.BagItem;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import decoder.StringDecoder;
import app.ui.binding.TextAdapters;

/**
 * Binds a bag bubble entry: innerView holds the BagPropertyItem and pagerView the BagItem.
 * Dirty bits: 1 is the item, 2 and 4 are include changes, 8 the model, 0x10 the item's selection
 * and 0x20 a full rebind.
 */
public final class MyBagBubbleListBinding extends MyBagBubbleListBindingBase {
    /**
     * Six binding slots; the root in slot 0 contains the two included layouts placed in slots 4
     * and 5, and no view is found by id, hence the null passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public long mDirtyFlags = -1L;

    static {
        String[] includeLayoutNames = {
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_bu-bbl.e_l/ist0_1310022854316"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_bu-bbl.e_l/ist0_351189240330")};
        sIncludes.setIncludes(0, includeLayoutNames,
                new int[]{4, 5}, new int[]{R.layout.extract_include_item_my_bag_bubble_list_1300285416,
                        R.layout.extract_include_item_my_bag_bubble_list_351894030});
    }

    public MyBagBubbleListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private MyBagBubbleListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 4 and 5 hold the two includes; slots 1 to 3 are the plain image and text views.
        super(bindingComponent, root, (BagItemBinding) bindings[4], (ImageView) bindings[1],
                (ImageView) bindings[2], (TextView) bindings[3], (AbstractBagItemBinding) bindings[5]);
        androidx.databinding.ViewDataBinding primaryInclude = this.PrimaryBinding;
        if (primaryInclude != null) {
            setContainedBinding(primaryInclude);
        }
        TertiaryView.setTag(null);
        SecondaryView.setTag(null);
        LabelText.setTag(null);
        androidx.databinding.ViewDataBinding quaternaryInclude = this.QuaternaryBinding;
        if (quaternaryInclude != null) {
            setContainedBinding(quaternaryInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a change made during this pass keeps its bit for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BagPropertyItem innerView = this.innerView;
        BagItem pagerView = this.pagerView;
        // 0x31 is item, selection or full rebind; for example a pass with only the selection bit
        // 0x10 reads isSelect but skips the 0x21 branch, so icon and name stay null and are not
        // applied either.
        long selectDirty = 0x31L & dirtyFlags;
        boolean innerViewSelect = false;
        String innerViewResItemIcon;
        String innerViewResItemName;
        if (selectDirty != 0L) {
            // A null item leaves the selection false, hiding the marker.
            if (innerView != null) {
                innerViewSelect = innerView.isSelect();
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                BagResItem innerViewResItem;
                if (innerView != null) {
                    innerViewResItem = innerView.getResItem();
                } else {
                    innerViewResItem = null;
                }
                // A missing item or resource item gives a null icon URL and a null name, which are
                // still applied below.
                if (innerViewResItem != null) {
                    innerViewResItemName = innerViewResItem.getName();
                    innerViewResItemIcon = innerViewResItem.getIcon();
                } else {
                    innerViewResItemIcon = null;
                    innerViewResItemName = null;
                }
            } else {
                innerViewResItemIcon = null;
                innerViewResItemName = null;
            }
        } else {
            innerViewResItemIcon = null;
            innerViewResItemName = null;
        }
        // 0x28: on a model change or full rebind the BagItem goes to the first include as handler
        // and to the second as selection.
        if ((0x28L & dirtyFlags) != 0L) {
            PrimaryBinding.setHandler(pagerView);
            QuaternaryBinding.setSelection(pagerView);
        }
        // On an item change or full rebind both includes get the new item alongside the icon and
        // label.
        if ((dirtyFlags & 0x21L) != 0L) {
            PrimaryBinding.setBagItem(innerView);
            ViewAdapters.loadUrl(SecondaryView, innerViewResItemIcon, null);
            TextAdapters.setText(LabelText, innerViewResItemName);
            QuaternaryBinding.setItem(innerView);
        }
        if (selectDirty != 0L) {
            ViewAdapters.setVisible(TertiaryView, innerViewSelect);
        }
        executeBindingsOn(PrimaryBinding);
        executeBindingsOn(QuaternaryBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask executeBindings tests, so assigning it drops nothing that
            // would be applied.
            mDirtyFlags = 32L;
        }
        PrimaryBinding.invalidateAll();
        QuaternaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (PrimaryBinding.hasPendingBindings()) {
            return true;
        }
        if (QuaternaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed item (onChangeInnerView), 1 the first include (bit 2) and
        // 2 the second include (bit 4 when fieldId is 0); any other local id returns false.
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                AbstractBagItemBinding quaternaryInclude = (AbstractBagItemBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            BagItemBinding primaryInclude = (BagItemBinding) object;
            return onChangePrimaryBinding(fieldId);
        }
        BagPropertyItem item = (BagPropertyItem) object;
        return onChangeInnerView(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false only for an id other than 6 or 1.
        boolean variableSet = false;
        if (6 == variableId) {
            BagPropertyItem item = (BagPropertyItem) variable;
            // Moves the observation at local field 0 from the previous item to this one, so the
            // new item's change callbacks reach onFieldChange.
            updateRegistration(0, item);
            innerView = item;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            if (1 != variableId) {
                return variableSet;
            }
            setPagerView((BagItem) variable);
        }
        return true;
    }

    /**
     * Stores the model, sets bit 8 and notifies property 1; it is applied in the 0x28 block.
     */
    public final void setPagerView(BagItem pagerView) {
        this.pagerView = pagerView;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        PrimaryBinding.setLifecycleOwner(lifecycleOwner);
        QuaternaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangePrimaryBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change (fieldId 0) sets bit 1, refreshing icon, name, includes and marker;
     * fieldId 21 sets only 0x10, which executeBindings uses just for the marker's visibility.
     * Other ids return false.
     */
    public final boolean onChangeInnerView(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        // Field id 21 marks a change of the item's selection state.
        if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
