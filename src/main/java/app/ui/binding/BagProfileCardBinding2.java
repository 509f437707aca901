/*
 * Binds a bag profile card. It maps six slots, two of which are included layouts: a
 * BagPropertyBinding at slot 4 and a BagStatusBinding at slot 5. It drives them from a
 * BagPropertyItem held in pagerView and a BagItem held in quaternaryBinding. Setters and change
 * callbacks OR bits into dirtyFlags under the object lock and request a rebind. executeBindings
 * then snapshots and clears the bits, reads only the item values whose bits are set, and pushes
 * them to the label, the image's enabled state, the count text and both children. Invalidation,
 * pending checks and the lifecycle owner are forwarded to both children.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bag.BagItem;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import presenter.StringCodec;
import presenter.WearingHelper;
import app.ui.adapters.BindingTextAdapter;
import app.ui.adapters.BindingAdapters;

public final class BagProfileCardBinding2 extends PartyTabBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(6);

    static {
        String[] includedlayout = {
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_pr-ofi.le_/car0d_l1ist2_633445425552"),
                StringCodec.transform("ext$rac%t_i&ncl'ude(_it)em_*my_+bag,_pr-ofi.le_/car0d_l1ist2_2033394592562"),
        };
        // Registers the two includes under root group 0, pairing each transformed tag with binding
        // slot 4 or 5 and a layout resource; the three arrays must stay index-aligned.
        includes.setIncludes(0,
                includedlayout,
                new int[]{4,5,  },
                new int[]{R.layout.extract_include_item_my_bag_profile_card_list_634452552,R.layout.extract_include_item_my_bag_profile_card_list_2033959262,  }
        );
    }

    /**
     * Bits: 0x1 status child, 0x2 item replaced or changed as a whole, 0x4 property child, 0x8
     * presenter, 0x10/0x20/0x40 item fields 21/14/27, 0x80 full invalidation. It is -1 until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1L;
    public final TextView tvCount;

    /**
     * Maps the six slots once from view and hands the array to the private constructor.
     */
    public BagProfileCardBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent){
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, includes, null));
    }

    // Receives the views mapped once by the public constructor.
    private BagProfileCardBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings){
        // Slot 4 becomes primaryBinding, slot 1 secondaryBinding, slot 5 tertiaryBinding and slot
        // 3 labelText; slot 0 is the root layout and slot 2 the count text.
        super(bindingComponent,view,
                (BagPropertyBinding)bindings[4],
                (ImageView)bindings[1],
                (BagStatusBinding)bindings[5],
                (TextView)bindings[3]
        );
        // Each included child is linked as a contained binding only when it was found, so its
        // rebind requests go through this binding.
        if (this.primaryBinding != null) {
            setContainedBinding(((BagPropertyBinding) this.primaryBinding));
        }
        ((ImageView) this.secondaryBinding).setTag(null);
        if (this.tertiaryBinding != null) {
            setContainedBinding(((BagStatusBinding) this.tertiaryBinding));
        }
        // Clears the tags mapBindings used to locate these views.
        this.labelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        view.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings(){
        // The mask is copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        long dirtyFlags;
        synchronized(this){
            dirtyFlags=this.dirtyFlags;
            this.dirtyFlags=0;
        }
        boolean flag=false;
        boolean boolean0=false;
        int interger0=0;
        String string = null;
        BagPropertyItem bagItem = (BagPropertyItem) this.pagerView;
        BagItem bubbleModel = (BagItem) this.quaternaryBinding;
        // The outer mask is the union of the three inner masks, so item getters run only when some
        // item-driven output is dirty. Example: setVariable(6, item) sets 0x2, which passes all
        // three inner tests, so wearing, new-resource, selection and name are all read.
        if ((dirtyFlags & 0b11110010) != 0) {
            // Wearing state and the new-resource flag are refreshed for the whole item, fields 14
            // or 27 (0x20, 0x40), or a full invalidation.
            if ((dirtyFlags & 0b11100010) != 0) {
                if (bagItem != null) {
                    interger0 = bagItem.getWearing();
                    boolean0 = bagItem.getNewRes();
                }
            }
            // Selection is refreshed for field 21 (0x10), the whole item or a full invalidation.
            if ((dirtyFlags & 0b10010010) != 0) {
                if (bagItem != null) {
                    flag = bagItem.isSelect();
                }
            }
            // The name is read only for a whole-item change or a full invalidation; a null item or
            // null resItem leaves string null.
            if ((dirtyFlags & 0b10000010) != 0) {
                BagResItem resItem = null;
                if (bagItem != null) {
                    resItem = bagItem.getResItem();
                }
                if (resItem != null) {
                    string = resItem.getName();
                }
            }
        }

        // The presenter bit 0x8, or a full invalidation, forwards the BagItem to both included
        // bindings.
        if ((dirtyFlags & 0b10001000) != 0) {
            ((BagPropertyBinding) this.primaryBinding).setPresenter(bubbleModel);
            ((BagStatusBinding) this.tertiaryBinding).setPresenter(bubbleModel);
        }

        // The whole-item bit hands the item to both children and sets the label, possibly to null.
        if ((dirtyFlags & 0b10000010) != 0) {
            ((BagPropertyBinding) this.primaryBinding).setItem(bagItem);
            ((BagStatusBinding) this.tertiaryBinding).setItem(bagItem);
            BindingTextAdapter.setText(this.labelText, string);
        }

        if ((dirtyFlags & 0b10010010) != 0) {
            // flag stays false when the item is null.
            BindingAdapters.setEnabledState((ImageView) this.secondaryBinding, flag);
        }
        if ((dirtyFlags & 0b11100010) != 0) {
            // Defaults 0 and false are passed when the item is null.
            WearingHelper.setWearingState(interger0, tvCount, boolean0);
        }

        ((BagPropertyBinding) this.primaryBinding).executePendingBindings();
        ((BagStatusBinding) this.tertiaryBinding).executePendingBindings();
    }

    @Override
    public final void invalidateAll(){
        synchronized(this){
            // Sets only 0x80, which every mask tested in executeBindings includes; both children
            // are then invalidated before one rebind is requested.
            this.dirtyFlags=0b10000000;
        }
        ((BagPropertyBinding) primaryBinding).invalidateAll();
        ((BagStatusBinding) tertiaryBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings(){
        // Pending if this mask is non-zero or either child has work.
        synchronized(this){
            if(dirtyFlags!=0){
                return true;
            }
        }
        if(((BagPropertyBinding) primaryBinding).hasPendingBindings()){
            return true;
        }
        if(((BagStatusBinding) tertiaryBinding).hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Picks the observed registration that changed; returning true tells the data binding
        // runtime a rebind is needed.
        switch(localFieldId){
            case 0: {
                BagStatusBinding status = (BagStatusBinding) object;
                return onStateChanged(fieldId);
            }
            case 1: {
                BagPropertyItem item = (BagPropertyItem) object;
                return onValueChanged(fieldId);
            }
            case 2: {
                BagPropertyBinding property = (BagPropertyBinding) object;
                // Only field id 0, the all-properties id, marks the property child dirty.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 0b100;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,Object object){
        // Variable id 6 takes the BagPropertyItem and id 1 the BagItem presenter; any other id
        // returns false.
        switch(variableId){
            case 6: {
                BagPropertyItem bagPropertyItem = (BagPropertyItem) object;
                // Re-registers local field 1 on the new item, so its property changes reach
                // onFieldChange case 1.
                updateRegistration(1,bagPropertyItem);
                this.pagerView=bagPropertyItem;
                synchronized(this){
                    dirtyFlags|=0b10;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
                return true;
            }
            case 1:
                setPresenter((BagItem)object);
                return true;
            default:
                return false;
        }
    }

    /**
     * The presenter is stored but not registered for observation, so only a new call to this
     * setter refreshes the children's presenter.
     */
    public final void setPresenter(BagItem bagBubbleModel){
        this.quaternaryBinding=bagBubbleModel;
        synchronized(this){
            this.dirtyFlags|=0b1000;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner){
        // Children get the same owner so their lifecycle-aware bindings follow this one.
        super.setLifecycleOwner(lifecycle_owner);
        ((BagPropertyBinding) primaryBinding).setLifecycleOwner(lifecycle_owner);
        ((BagStatusBinding) tertiaryBinding).setLifecycleOwner(lifecycle_owner);
    }
    /**
     * Only field id 0 counts; other ids return false and leave the mask unchanged.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps item field ids to bits: 0 to 0x2, 21 to 0x10, 14 to 0x20 and 27 to 0x40; other ids
     * return false. Example: a field 21 change sets 0x10, so the next pass reads isSelect and
     * updates only the enabled state.
     */
    public final boolean onValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0b10;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized(this) {
                this.dirtyFlags |= 0b10000;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized(this) {
                this.dirtyFlags |= 0b100000;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized(this) {
                this.dirtyFlags |= 0b1000000;
            }
            return true;
        }
        return false;
    }
}
